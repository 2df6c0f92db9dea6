/*
 * Area picker popup with three wheels for province, city and county, filled from fixed lists
 * written in the code when the popup is built. All three wheels share one text size and one pair
 * of colours, and each starts at its first entry. Taps on the close icon and the confirm text
 * reach onViewClicked through SelectAreaPop_ViewBinding. The close icon dismisses the popup.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.zenroza.biosphere.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaPop extends BasePopup {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.wv_province)
    WheelView wvProvince;
    @BindView(R.id.wv_city)
    WheelView wvCity;
    @BindView(R.id.wv_count)
    WheelView wvCount;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private List<String> listProvince = new ArrayList<>();
    private List<String> listCity = new ArrayList<>();
    private List<String> listCountry = new ArrayList<>();
    public SelectAreaPop(Activity activity) {
        super(activity, 1);
        // Runs after super, so the wheels are already bound. The three list fields are created
        // before this body runs, so they start empty and are filled exactly once.
        initDate();
    }
    private void initDate() {
        listProvince.add("河南省");
        listProvince.add("山东省");
        listProvince.add("安徽省");
        listProvince.add("河北省");
        listProvince.add("陕西省");
        listProvince.add("浙江省");
        listProvince.add("海南省");
        listCity.add("郑州市");
        listCity.add("郑州市");
        listCity.add("郑州市");
        listCity.add("郑州市");
        listCity.add("郑州市");
        listCity.add("郑州市");
        listCountry.add("原阳县");
        listCountry.add("原阳县");
        listCountry.add("原阳县");
        listCountry.add("原阳县");
        listCountry.add("原阳县");
        listCountry.add("原阳县");
        // No listener links the wheels, so each keeps its own list, and scrolling the province
        // wheel leaves the city and county entries unchanged. The lists differ in length: seven
        // provinces, six cities and six counties.
        wvProvince.setAdapter(new ArrayWheelAdapter<String>(listProvince,  4));
        wvProvince.setCurrentItem(0);
        wvProvince.setTextSize(20);
        // Entries away from the centre use the lighter grey, and the centred entry uses the dark
        // colour.
        wvProvince.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvProvince.setTextColorCenter(Color.parseColor("#333333"));
        wvProvince.setIsOptions(true);

        wvCity.setAdapter(new ArrayWheelAdapter<String>(listCity,  4));
        wvCity.setCurrentItem(0);
        wvCity.setTextSize(20);
        wvCity.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvCity.setTextColorCenter(Color.parseColor("#333333"));
        wvCity.setIsOptions(true);

        wvCount.setAdapter(new ArrayWheelAdapter<String>(listCountry,  4));
        wvCount.setCurrentItem(0);
        wvCount.setTextSize(20);
        wvCount.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvCount.setTextColorCenter(Color.parseColor("#333333"));
        wvCount.setIsOptions(true);
    }
    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_sure:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_select_area;
    }
}
