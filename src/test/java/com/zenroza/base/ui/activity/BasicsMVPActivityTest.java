/*
 * Builds a minimal BasicsMVPActivity subclass under Robolectric and drives it from setup to
 * destroy. SamplePresenter exposes the presenter's protected view field. SampleActivity records
 * that field from inside initView and inflates only the shared title bar, so the test can read the
 * title and tap the back area. Together they show the presenter holds the activity before initView
 * runs and drops it once the activity is destroyed.
 */
package com.zenroza.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.zenroza.base.R;
import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.base.presenter.BasicsMVPPresenter;

import com.zenroza.biosphere.AreaTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A screen is put together in order: presenter attached, layout bound, then initView, which may
 * use both; the title bar's back area closes the screen; the presenter lets go of the view when
 * the screen is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasicsMVPActivityTest {

    /**
     * Adds only a reader for the protected view field, so the test can see when the presenter
     * holds the activity and when it has let it go.
     */
    static class SamplePresenter extends BasicsMVPPresenter<BasicsMVPContract.View> {
        SamplePresenter(BasicsActivity context) {
            super(context);
        }

        BasicsMVPContract.View currentView() {
            return view;
        }
    }

    public static class SampleActivity extends BasicsMVPActivity<SamplePresenter> {
        CommonTitleBarBinding binding;
        BasicsMVPContract.View viewSeenInInitView;

        @Override
        protected SamplePresenter initPresenter() {
            // context comes from the base activity; the presenter is built from it and, as the
            // test checks, reports the activity as its lifecycle provider.
            return new SamplePresenter(context);
        }

        @Override
        protected void bindView() {
            // The title bar layout alone becomes the whole content, so R.id.center_title and
            // R.id.rl_back exist for initTitle and for the test.
            binding = CommonTitleBarBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        }

        @Override
        public void initView() {
            // Read here rather than after setup, so a presenter that attached the view only after
            // initView would leave this null and fail the test.
            viewSeenInInitView = presenter.currentView();
            initTitle("Sample");
        }
    }

    @Test
    public void presenterAndLayoutAreReadyForInitViewAndBackCloses() {
        // Robolectric's setup() runs create, start, postCreate, resume and visible, so initView
        // and the title are already done when it returns.
        ActivityController<SampleActivity> controller = Robolectric.buildActivity(SampleActivity.class).setup();
        SampleActivity activity = controller.get();

        assertSame(activity, activity.viewSeenInInitView);
        assertSame(activity, activity.presenter.getLifecycleProvider());
        TextView title = activity.findViewById(R.id.center_title);
        assertEquals("Sample", title.getText().toString());

        View back = activity.findViewById(R.id.rl_back);
        // Taps through AreaTestSupport, so the back area must also be shown, laid out and not
        // covered.
        AreaTestSupport.tap(back);
        assertTrue(activity.isFinishing());

        // The lifecycle is walked in Android's order down to destroy; only then is the presenter's
        // view expected to be null.
        controller.pause().stop().destroy();
        assertNull(activity.presenter.currentView());
    }
}
