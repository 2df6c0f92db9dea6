/*
 * Shows the message centre: a header with four entry rows and their unread badges, followed by one
 * list that showConversations builds from two sources. Those sources are the unread-count response
 * and the chat list, and the presenter fetches both on every resume. Each response stores its data
 * and rebuilds the whole list, so whichever arrives last still shows both parts, and
 * ChatConversationDiffCallback applies the change. Pins are kept locally under a per-user key and
 * merged in at rebuild time. Deleting a chat goes through the presenter and is applied only on
 * success.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.message.ConversationAdapter;
import com.zenroza.biosphere.bean.chat.Conversation;
import com.zenroza.biosphere.bean.chat.ConversationBean;
import com.zenroza.biosphere.bean.message.TypeMessageUnreadBean;
import com.zenroza.biosphere.contract.message.MyMessageHomeContract;
import com.zenroza.biosphere.databinding.ActivityMyMessageBinding;
import com.zenroza.biosphere.databinding.LayoutMessageHeaderBinding;
import com.zenroza.biosphere.diff.ChatConversationDiffCallback;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.ConversationPop;
import com.zenroza.biosphere.presenter.message.MyMessageHomePresenter;
import com.zenroza.biosphere.view.chat.ChatActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息中心
 * The header leads to the four message lists (system, likes and collects, comments, answers) with
 * their unread counts; below it the class-start notices, then the chats. A long press on a chat
 * pins it to the top (kept on this device, per user) or deletes it. Everything reloads on resume.
 */
public class MyMessageActivity extends StatusActivity<MyMessageHomePresenter> implements MyMessageHomeContract.View {

    /**
     * Preferences file holding pinned conversation ids; the key inside it is "pinned_" plus the
     * signed-in user id.
     */
    private static final String PIN_PREFERENCES = "conversation_pin";
    /**
     * Added to a pinned chat's order key, so pinned chats sort above all others, newest first.
     */
    private static final long PIN_ORDER = 1L << 50;

    private ActivityMyMessageBinding binding;
    private LayoutMessageHeaderBinding headerBinding;
    private final ConversationAdapter adapter = new ConversationAdapter();
    /**
     * Copy of the last chat list response. Rebuilds read from it, so pinning redraws the list
     * without a request.
     */
    private List<Conversation> conversations = new ArrayList<>();
    /**
     * Null until the first unread response; while it is null the class-start row is left out.
     */
    private TypeMessageUnreadBean unreadBean;

    @Override
    protected void bindView() {
        binding = ActivityMyMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle("消息");
        initRightTitle("一键已读");
        binding.titleBar.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                presenter.onReadAllMessage();
            }
        });
        // The list's LayoutManager comes first: inflating the header into the list needs it.
        binding.rvMessage.setLayoutManager(new LinearLayoutManager(context));
        headerBinding = LayoutMessageHeaderBinding.inflate(getLayoutInflater(), binding.rvMessage, false);
        headerBinding.rlSystemMessage.setOnClickListener(v -> App.launch(context, SystemMessageActivity.class));
        headerBinding.rlPraiseCollect.setOnClickListener(v -> App.launch(context, PraiseCollectActivity.class));
        headerBinding.rlCommentUs.setOnClickListener(v -> App.launch(context, CommentMeActivity.class));
        headerBinding.rlAnswerUs.setOnClickListener(v -> App.launch(context, AnswerMeActivity.class));
        adapter.addHeaderView(headerBinding.getRoot());
        adapter.setDiffCallback(new ChatConversationDiffCallback());
        adapter.setOnItemClickListener((a, view, position) -> {
            ConversationBean bean = adapter.getData().get(position);
            // The class-start row opens its own list. A chat opens ChatActivity only when another
            // user's id could be read from its conversation id.
            if (bean.type == ConversationBean.MessageType.COURSE_MESSAGE) {
                App.launch(context, StartClassMessageActivity.class);
            } else if (!TextUtils.isEmpty(bean.userId)) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.userId);
                App.launch(context, ChatActivity.class, bundle);
            }
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            ConversationBean bean = adapter.getData().get(position);
            // Only chats offer pin and delete. The class-start row does nothing on a long press,
            // but returning true still consumes it.
            if (bean.type == ConversationBean.MessageType.CONVERSATION_MESSAGE) {
                showConversationPop(bean);
            }
            return true;
        });
        binding.rvMessage.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so counts and chats reflect reads done on the screens
        // opened from here.
        presenter.getUnReadMsg();
        presenter.getConversationList();
    }

    private void showConversationPop(ConversationBean bean) {
        ConversationPop pop = new ConversationPop(context, bean.conversationId, bean.isPinned);
        pop.setListener(new ConversationPop.ConversationPopListener() {
            @Override
            public void onDel(String conversationId) {
                pop.dismiss();
                presenter.removeConversation(conversationId);
            }

            @Override
            public void onPin(String conversationId, boolean isPinned) {
                pop.dismiss();
                // The pop reports the current state; the stored state is flipped and the list
                // rebuilt locally, with no request.
                setPinned(conversationId, !isPinned);
                showConversations();
            }
        });
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(pop).show();
    }

    private SharedPreferences pinPreferences() {
        return getSharedPreferences(PIN_PREFERENCES, Context.MODE_PRIVATE);
    }

    private Set<String> pinnedIds() {
        // Keyed by user, so one account's pins are not shown to another account on the same
        // device. When nothing is stored, this returns an empty set.
        return pinPreferences().getStringSet("pinned_" + UserUtil.getUserId(context), Collections.emptySet());
    }

    private void setPinned(String conversationId, boolean pinned) {
        // The stored set is edited as a copy and written back whole with apply.
        Set<String> ids = new HashSet<>(pinnedIds());
        if (pinned) {
            ids.add(conversationId);
        } else {
            ids.remove(conversationId);
        }
        pinPreferences().edit().putStringSet("pinned_" + UserUtil.getUserId(context), ids).apply();
    }

    /**
     * The other user of a chat, read from its id "vtk{smaller id}_{larger id}"; null when the id has
     * another form.
     */
    static String otherUserId(String conversationId, int myId) {
        if (conversationId == null || !conversationId.startsWith("vtk")) {
            return null;
        }
        // For example, "vtk12_34" with myId 12 returns "34", and with myId 34 returns "12". Any
        // myId that does not match the first part returns the first part.
        String[] ids = conversationId.substring(3).split("_");
        if (ids.length != 2) {
            return null;
        }
        return String.valueOf(myId).equals(ids[0]) ? ids[1] : ids[0];
    }

    /**
     * The list shown: the class-start row once the unread counts are in, then the chats, pinned
     * ones first, each part newest first.
     */
    private void showConversations() {
        List<ConversationBean> beans = new ArrayList<>();
        if (unreadBean != null) {
            ConversationBean course = new ConversationBean();
            course.type = ConversationBean.MessageType.COURSE_MESSAGE;
            course.conversationId = "course_message";
            course.conversationName = "课程通知";
            course.text = TextUtils.isEmpty(unreadBean.newClassInfo) ? "暂无课程通知" : unreadBean.newClassInfo;
            // The class-start badge uses classNum from the unread response.
            course.unreadNum = unreadBean.classNum;
            beans.add(course);
        }
        Set<String> pinned = pinnedIds();
        int myId = UserUtil.getUserId(context);
        for (Conversation conversation : conversations) {
            ConversationBean bean = new ConversationBean();
            bean.conversationId = conversation.conversationId;
            bean.conversationName = conversation.userName;
            bean.headImg = conversation.headImg;
            bean.userId = otherUserId(conversation.conversationId, myId);
            // 1 text, 2 picture; anything else is a shared work.
            bean.text = conversation.msgType == 1 ? conversation.msgBody : conversation.msgType == 2 ? "[图片]" : "[分享]";
            // The display timestamp is recentlyTime multiplied by 1000, while orderKey below uses
            // recentlyTime unscaled.
            bean.timestamp = conversation.recentlyTime * 1000;
            bean.unreadNum = conversation.unReadNum;
            bean.isPinned = pinned.contains(conversation.conversationId);
            // A pinned chat with time 100 gets the key 2^50 + 100, which is above any unpinned
            // chat whose time is below 2^50. Two pinned chats still compare by their times.
            bean.orderKey = conversation.recentlyTime + (bean.isPinned ? PIN_ORDER : 0);
            beans.add(bean);
        }
        // The order comes from ConversationBean's own comparison, and the class-start row is
        // sorted together with the chats.
        Collections.sort(beans);
        adapter.setDiffNewData(beans);
    }

    @Override
    protected MyMessageHomePresenter initPresenter() {
        return new MyMessageHomePresenter(context);
    }

    @Override
    public void getConversationInfoSuccess(List<Conversation> conversationList) {
        // A null response becomes an empty list, and the response is copied, so later removals
        // build new lists without touching the list passed in.
        conversations = conversationList == null ? new ArrayList<>() : new ArrayList<>(conversationList);
        showConversations();
    }

    @Override
    public void removeConversationListSuccess(String targetId) {
        // Removed locally only after the server confirms. The pin is also cleared, so a later chat
        // with the same id starts unpinned.
        List<Conversation> left = new ArrayList<>();
        for (Conversation conversation : conversations) {
            if (!TextUtils.equals(conversation.conversationId, targetId)) {
                left.add(conversation);
            }
        }
        conversations = left;
        setPinned(targetId, false);
        showConversations();
    }

    @Override
    public void getUnReadMsgSuccess(TypeMessageUnreadBean typeMessageUnreadBean) {
        // A null response keeps the previous badges and class-start row.
        if (typeMessageUnreadBean == null) {
            return;
        }
        unreadBean = typeMessageUnreadBean;
        showUnread(headerBinding.tvSystemMsgNum, typeMessageUnreadBean.system);
        showUnread(headerBinding.tvPraiseCollectMsgNum, typeMessageUnreadBean.like);
        showUnread(headerBinding.tvCommentMsgNum, typeMessageUnreadBean.comment);
        showUnread(headerBinding.tvAnswerMsgNum, typeMessageUnreadBean.answer);
        showConversations();
    }

    /**
     * Hidden at 0; more than 99 shows "99+".
     */
    private void showUnread(TextView textView, int num) {
        // For example, 0 hides the badge, 5 shows "5" and 120 shows "99+".
        if (num <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }

    @Override
    public void onAllMessageReadSuccess() {
        showToast("一键已读成功");
        // Both requests run again so the badges and the chat counts show the read state.
        presenter.getUnReadMsg();
        presenter.getConversationList();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }
}
