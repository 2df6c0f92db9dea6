/*
 * A bottom popup that shows one social circle: its cover, name, counts and description, a join or
 * publish button, and a paged list of its members. The host supplies a listener, then calls
 * initLoadData, which asks for page 1. The host answers each request by passing the server
 * response to setData. setData fills the header and either replaces or extends the member list.
 * Scrolling to the end asks the listener for the page after current, and setData stops further
 * paging once the list holds the reported total. The host updates the button and follow states in
 * place through setJoinStatus and setAttentionStatus.
 */
package com.zenroza.biosphere.view.socialcircle.pop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.socialcircle.CircleFriendAdapter;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleFriendDetailBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.NumberUtil;
import com.zenroza.biosphere.widget.CornerImageView;

import java.util.List;

public class SocialCircleDetailPop extends BottomPopupView {

    private RecyclerView recyclerView;
    private CircleFriendAdapter circleFriendAdapter;
    private CornerImageView civCircleThumb;
    private TextView tvCircleName, tvCircleDesc,tvCircleDetail,tvAllCircleUser;
    private BLTextView blJoin;
    private ImageView imgBack;
    /**
     * Every user action is forwarded here; all callbacks except the one in initLoadData check it
     * for null first.
     */
    private SocialCircleDetailPopListener listener;
    /**
     *  一页展示条数
     */
    private final int pageSize = 20;
    /**
     *  当前页码
     */
    private int current = 1;

    private int isJoin;//是否加入圈子

    public interface SocialCircleDetailPopListener {
        /**
         *  初始化加载
         */
        void onInitLoad(int page, int pageSize);
        /**
         *  加载更多
         */
        void onLoadMore(int page, int pageSize);

        /**
         * 加入退出
         */
        void onJoinClick();

        void toUserCenter(int userId);

        void onFollowClick(int userId, int status);
    }

    public void setListener(SocialCircleDetailPopListener listener) {
        this.listener = listener;
    }

    public SocialCircleDetailPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Resets paging to page 1 so a reload starts over. The listener is called without a null
     * check, so setListener must come first.
     */
    public void initLoadData() {
        this.current = 1;
        listener.onInitLoad(current, pageSize);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerview);
        civCircleThumb = findViewById(R.id.civ_circle_thumb);
        tvCircleName = findViewById(R.id.tv_circle_name);
        tvCircleDesc = findViewById(R.id.tv_circle_desc);
        tvCircleDetail = findViewById(R.id.tv_circle_detail);
        tvAllCircleUser = findViewById(R.id.tv_all_circle_user);
        imgBack = findViewById(R.id.img_back);
        blJoin = findViewById(R.id.bl_join);

        // FastClickListener is used instead of a plain lambda, so the join button goes through its
        // onClick hook rather than View.OnClickListener directly.
        blJoin.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    listener.onJoinClick();
                }
            }
        });
        imgBack.setOnClickListener(v -> {
            dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        circleFriendAdapter = new CircleFriendAdapter();
        // The page after current is requested, so after page 1 the next call asks for page 2;
        // setData later overwrites current with the page the server reports.
        circleFriendAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (listener != null) {
                listener.onLoadMore(current + 1, pageSize);
            }
        });
        // Bridges the adapter's row callbacks to the popup listener, so the host handles profile
        // navigation and follow requests.
        circleFriendAdapter.setListener(new CircleFriendAdapter.ItemClickListener() {
            @Override
            public void toUserCenter(int userId) {
                if (null != listener)
                    listener.toUserCenter(userId);
            }

            @Override
            public void onFollowClick(int userId, int status) {
                if (null != listener)
                    listener.onFollowClick(userId, status);
            }
        });
        recyclerView.setAdapter(circleFriendAdapter);

    }

    /**
     * Needs initView to have run, since it uses the views and the adapter created there. It first
     * ends the pending load-more state so another page can be requested.
     */
    public void setData(SocialCircleFriendDetailBean socialCircleDetailBean) {
        circleFriendAdapter.getLoadMoreModule().loadMoreComplete();
        SocialCircleFriendDetailBean.Info info = socialCircleDetailBean.info;
        GlideUtils.loadImage(getContext(), info.thumb, civCircleThumb);
        tvCircleName.setText(info.name);
        tvCircleDesc.setText(NumberUtil.format(info.joinNum) + "圈友 · " + NumberUtil.format(info.worksNum) + "作品");
        tvCircleDetail.setText(info.remark);
        // Shows the raw joinNum, while the line above passes it through NumberUtil.format; with
        // joinNum 1200 this reads "(共1200人)".
        tvAllCircleUser.setText("(共" + info.joinNum + "人)");
        isJoin = info.isJoin;
        // Only the value 1 counts as joined and shows the publish label on an unselected button.
        // Any other value shows the join label on a selected button. setJoinStatus applies the
        // same mapping.
        if (info.isJoin == 1) {
            blJoin.setSelected(false);
            blJoin.setText("+ 发布");
        } else {
            blJoin.setSelected(true);
            blJoin.setText("加入");
        }
        List<SocialCircleFriendDetailBean.CircleFriend> list = socialCircleDetailBean.friendList.list;
        // Paging follows the page number the server returns, not the one requested, so the next
        // load-more asks for that page plus one.
        current = socialCircleDetailBean.friendList.page;
        // A page-1 response replaces the whole list, so reloading clears rows from earlier pages.
        if (current == 1) {
            // 第一页数据直接设置
            circleFriendAdapter.setList(list);
        } else {
            // 后面页数有数据才加
            if (list != null) {
                circleFriendAdapter.addData(list);
            }
        }
        // 判断是否加载完全部
        boolean b = circleFriendAdapter.getData().size() >= socialCircleDetailBean.friendList.count; // 返回的数据条数是数组的总条数合计
        // Example with count 45 and pageSize 20: pages 1 and 2 give 40 rows, and page 3 brings the
        // total to 45, which ends paging. An empty first page with count 0 also ends it at once.
        if (b) {
            circleFriendAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_social_circle_detail;
    }

    @Override
    protected int getMaxHeight() {
        // Lets the popup grow up to the full app height instead of the library's default cap.
        return XPopupUtils.getAppHeight(getContext());
    }

    public void setJoinStatus(int status) {
        isJoin = status;
        if (status == 1) {
            blJoin.setSelected(false);
            blJoin.setText("+ 发布");
        } else {
            blJoin.setSelected(true);
            blJoin.setText("加入");
        }
    }

    /**
     * Updates the follow state of the first loaded row whose userId matches, then stops. Users not
     * loaded yet are left alone, and setData re-binds only that row.
     */
    public void setAttentionStatus(int userId, int status) {
        List<SocialCircleFriendDetailBean.CircleFriend> circleFriendList = circleFriendAdapter.getData();
        for (int i = 0; i < circleFriendList.size(); i++) {
            SocialCircleFriendDetailBean.CircleFriend circleFriend = circleFriendList.get(i);
            if (circleFriend.userId == userId) {
                circleFriend.attentionStatus = status;
                circleFriendAdapter.setData(i, circleFriend);
                break;
            }
        }
    }
}
