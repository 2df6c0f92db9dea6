/*
 * Runs a timed exam over a paper of questions, shown one per page in a ViewPager2. onCreate reads
 * the paper ids from the Intent and asks the presenter for the question list.
 * getQuestionInfoListSuccess then rebuilds option states from saved answers, fills the list the
 * adapter shares, starts the timer (after a one-time guide dialog) and jumps to the saved page.
 * Group questions load their sub-questions only when their page is first selected, through
 * getGroupInfoList and getGroupQuestionInfoSuccess. The answer card popup either jumps to a page
 * or submits: generateAnswerList turns every answer into JSON for the result screen, while the
 * back key sends the same JSON to the presenter to save progress.
 */
package com.zenroza.biosphere.view.test.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.GuideDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.test.TestItemAdapter;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.test.PaperTestListInfo;
import com.zenroza.biosphere.bean.test.PaperTestResultBean;
import com.zenroza.biosphere.bean.test.TestOptionBean;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.bean.test.TestQuestionIndex;
import com.zenroza.biosphere.bean.test.TestResultBean;
import com.zenroza.biosphere.contract.test.PaperTestContract;
import com.zenroza.biosphere.databinding.ActivityRandomTestBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.test.TestCardPop;
import com.zenroza.biosphere.presenter.test.PaperTestPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implements the view side of PaperTestContract; the presenter calls back into the success and
 * submit methods below.
 */
public class PaperTestActivity extends BasicsMVPActivity<PaperTestPresenter> implements PaperTestContract.View {
    /**
     * Must be set by bindView before onCreate reads it, because onCreate writes the title through
     * it right after super.onCreate.
     */
    private ActivityRandomTestBinding binding;
    private TestItemAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initView, so appending to it and then
     * notifying the adapter is how questions reach the pager.
     */
    private final List<TestQuestionBean> testList = new ArrayList<>();
    //考试信息，由启动参数传入
    private int fCateId;//考试代码
    private int reelId;//试卷id
    /**
     * Filled from info.id once the list loads, and passed on both when submitting to the result
     * screen and when saving on back.
     */
    private int reelRecordId;//试卷记录id
    private int status;//当前试卷状态
    /**
     * Seeded from the saved time in getQuestionInfoListSuccess, so a resumed paper keeps counting
     * from where it stopped; it is incremented on the timer thread.
     */
    private int answerSeconds;//记录答题时间总时长，单位 s

    /**
     * 试题卡
     */
    TestCardPop testCardPop;
    /**
     * 每秒执行一次计时操作
     */
    ScheduledExecutorService executorService;

    /**
     * Shown in the header and forwarded to the result screen as cateName.
     */
    private String title;

    /**
     * Makes the first successful load jump to the paper's saved page; later loads use the
     * targetIndex the presenter passes back instead.
     */
    private boolean isFirstIn = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to 0 for the ids and status, and to null for the title.
        fCateId = getIntent().getIntExtra("fCateId", 0);
        reelId = getIntent().getIntExtra("reelId", 0);
        status = getIntent().getIntExtra("status", 0);
        title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        //获取考试数据列表
        presenter.getQuestionListInfo(reelId, status, -1);
    }

    @Override
    protected void bindView() {
        // Inflates the layout and keeps the binding for every later view access.
        setContentView((binding = ActivityRandomTestBinding.inflate(getLayoutInflater())).getRoot());
    }

    @Override
    public void initView() {
        //计时器
        executorService = Executors.newSingleThreadScheduledExecutor();

        adapter = new TestItemAdapter(testList);
        // When the adapter fires this callback, the pager moves to the next question; on the last
        // page there is nowhere to go, so the answer card opens for submission instead.
        adapter.setListener(() -> {
            int position = binding.viewpager2.getCurrentItem();
            if (position == adapter.getItemCount() - 1) {
                //最后一道题，自动打开交卷弹窗
                showTestCardPop();
            } else {
                binding.viewpager2.setCurrentItem(++position);
            }
        });

        binding.viewpager2.setAdapter(adapter);
        // Detects a forward drag past the last page to open the answer card, and lazily requests
        // sub-questions for group pages.
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            /**
             * 当前页面
             */
            private int mCurItem;
            /**
             * 页面移动方向，1:next; -1:prev;
             */
            private int slideDirection = 1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager2 reports the left-most visible page, so dragging forward from page 3
                // keeps position at 3 (direction 1), while dragging back makes it 2 (direction
                // -1).
                slideDirection = position < mCurItem ? -1 : 1;
                Log.d("onPageScrolled", slideDirection == -1 ? "上一页" : "下一页");
                // mCurItem holds the page at drag start, so this fires only when the user drags
                // forward from the last question.
                if (mCurItem == adapter.getItemCount() - 1 && slideDirection == 1) {
                    //最后一道题，自动打开交卷弹窗
                    showTestCardPop();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // initAnswer gives every group question an empty subItems list, so the first time
                // such a page is selected its sub-questions are always requested.
                if (adapter.getData().get(position).isGroup == 1) {
                    //当前为组合题 , 如果其数据列表不存在，则请求接口
                    if (adapter.getData().get(position).subItems == null || adapter.getData().get(position).subItems.isEmpty()) {
                        // The position travels with the request so getGroupQuestionInfoSuccess
                        // updates the right page even if the user has moved on.
                        presenter.getGroupInfoList(position, adapter.getData().get(position).id);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The page is captured only when a user drag starts; jumps made through
                // setCurrentItem do not change mCurItem.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.viewpager2.getCurrentItem();
                }
            }
        });
        initListener();
    }

    private void startTimer() {
        // First tick after 100 ms, then once per second; each tick adds one second and shows
        // mm:ss, e.g. 125 s gives 2 and 5, shown as "02:05".
        executorService.scheduleAtFixedRate(() -> {
            answerSeconds++;
            final int tmpMinutes = answerSeconds / 60;
            final long tmpSeconds = answerSeconds - tmpMinutes * 60;
            // Minutes are padded only to two digits, so 6000 s shows as "100:00".
            final String minuteText = tmpMinutes < 10 ? "0" + tmpMinutes : tmpMinutes + "";
            final String secondText = tmpSeconds < 10 ? "0" + tmpSeconds : tmpSeconds + "";
            runOnUiThread(() -> {
                binding.tvTimer.setText(minuteText + ":" + secondText);
            });
        }, 100, 1000, TimeUnit.MILLISECONDS);
    }

    private void initListener() {
        /**
         * 退出
         */
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                onBackPressed();
            }
        });

        binding.ivTestCard.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showTestCardPop();
            }
        });
    }

    /**
     * 显示试题卡
     */
    public void showTestCardPop() {
        // The popup is built once and reused; later calls only refresh its per-question states.
        if (testCardPop == null) {
            testCardPop = new TestCardPop(context, getTestQuestionIndices(), true);
        } else {
            testCardPop.setData(getTestQuestionIndices());
        }
        // The listener is set again on every show, so its callbacks use the current fields.
        testCardPop.setListener(new TestCardPop.OnIndexChangeListener() {
            @Override
            public void onIndexChange(int index) {
                testCardPop.dismiss();
                // Jumps straight to the chosen question without the page animation.
                binding.viewpager2.setCurrentItem(index, false);
            }

            @Override
            public void onSubmit() {
                // Submitting does not call the presenter here: the JSON and timing go to the
                // result screen as extras, and this screen finishes.
                testCardPop.dismiss();
                //交卷 , 获取答案json , 然后跳转到结果界面
                String jsonInfo = generateAnswerList();
                //跳转结果界面
                Bundle bundle = new Bundle();
                bundle.putInt("fCateId", fCateId);
                bundle.putInt("reelId", reelId);
                bundle.putInt("reelRecordId", reelRecordId);
                bundle.putInt("time", answerSeconds);
                // Fixed type 2 is passed to the result screen along with the answers.
                bundle.putInt("type", 2);
                bundle.putString("jsonInfo", jsonInfo);
                bundle.putString("cateName", title);
                App.launch(context, PaperTestResultActivity.class, bundle);
                finish();
            }
        });
        // Anchored to the root view at the bottom of the screen.
        testCardPop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 计算当前题目索引集合
     *
     * @return 所有题目的状态集合
     */
    private List<TestQuestionIndex> getTestQuestionIndices() {
        // Builds one entry per question, numbered by page position plus one; non-group questions
        // of type 0 get no entry, so the list can be shorter than the question count while the
        // numbers still follow the pages.
        List<TestQuestionIndex> result = new ArrayList<>();
        //题目总数
        List<TestQuestionBean> allTestQuestion = adapter.getData();
        for (int i = 0; i < allTestQuestion.size(); i++) {
            TestQuestionBean testQuestionBean = allTestQuestion.get(i);
            //获取当前题目的答案选择情况
            if (testQuestionBean.isGroup == 1) {
                //组合题,本地判断
                if (testQuestionBean.subItems == null || testQuestionBean.subItems.isEmpty()) {
                    //还没有子题目的数据，使用答案列表获取
                    if (testQuestionBean.answerItem == null || testQuestionBean.answerItem.groupInfo == null) {
                        //还没有添加答案
                        result.add(new TestQuestionIndex(i + 1, TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET));
                    } else {
                        // Sub-questions are not loaded yet, so the saved group answers decide the
                        // state; an empty groupInfo list leaves ans true and shows the question as
                        // answered.
                        boolean ans = true;
                        for (int j = 0; j < testQuestionBean.answerItem.groupInfo.size(); j++) {
                            if (TextUtils.isEmpty(testQuestionBean.answerItem.groupInfo.get(j).answer)) {
                                //回答为空
                                ans = false;
                                break;
                            }
                        }
                        //全部有答案则显示已答，否则显示未答
                        result.add(new TestQuestionIndex(i + 1, ans ? TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT : TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET));
                    }
                } else {
                    //已经请求到数据 , 关键即是判断是否有答案
                    boolean ans = true;//表示所有题目都已回答 (到达此页面的时候，有答案的全部为未提交)
                    // A choice sub-question with no selected option ends the scan at once, while
                    // another sub-question type with an empty answer clears ans but lets the loop
                    // continue; both leave the group unanswered.
                    for (int j = 0; j < testQuestionBean.subItems.size(); j++) {
                        // Reset for each sub-question so one selected option does not carry over
                        // to the next.
                        TestQuestionIndex.AnswerStatus statusErrorOpt = TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET;
                        GroupQuestionInfo.SubItem item = testQuestionBean.subItems.get(j);
                        if (item.type == 1 || item.type == 2) {
                            //判断当前子问题是否选择
                            List<TestOptionBean> list = item.testOptions;
                            for (int k = 0; k < list.size(); k++) {
                                if (list.get(k).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                                    statusErrorOpt = TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT;
                                    break;
                                }
                            }
                            if (statusErrorOpt == TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET) {
                                ans = false;
                                break;
                            }
                        } else {
                            //其它类型题目
                            if (TextUtils.isEmpty(item.myAnswer)) {
                                //未答
                                ans = false;
                            }
                        }
                    }
                    result.add(new TestQuestionIndex(i + 1, ans ? TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT : TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET));
                }
            } else {
                //非组合题
                if (testQuestionBean.type == 1 || testQuestionBean.type == 2) {
                    //单选、多选
                    List<TestOptionBean> list = testQuestionBean.testOptions;
                    // testOptions stays null when the question's answerList was not an ArrayList,
                    // so no option can be selected.
                    if (list == null) {
                        //没有答案
                        result.add(new TestQuestionIndex(i + 1, TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET));
                    } else {
                        //有答案
                        TestQuestionIndex.AnswerStatus status = TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET;
                        // One selected option is enough to mark a choice question as answered.
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                                status = TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT;
                                //判断是否选择 ，如果只有一个被选择了，则更改状态
                                break;
                            }
                        }
                        result.add(new TestQuestionIndex(i + 1, status));
                    }
                } else if (testQuestionBean.type != 0) {
                    //非单选、多选,且不是视频
                    if (TextUtils.isEmpty(testQuestionBean.myAnswer)) {
                        //尚未被答
                        result.add(new TestQuestionIndex(i + 1, TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET));
                    } else {
                        result.add(new TestQuestionIndex(i + 1, TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT));
                    }
                }
            }
        }
        return result;
    }

    /**
     * 创建答案 list 数据
     *
     * @return 答案 json 字段
     */
    private String generateAnswerList() {
        // Produces one result per question, in page order, and serializes it with the current
        // page.
        List<TestQuestionBean> testQuestionBeans = adapter.getData();
        // This local list shadows the question field of the same name; it holds only the results
        // being built.
        List<TestResultBean> testList = new ArrayList<>();
        PaperTestResultBean testResult;
        for (int i = 0; i < testQuestionBeans.size(); i++) {
            TestQuestionBean testQuestionBean = testQuestionBeans.get(i);
            int id = testQuestionBean.id;
            if (testQuestionBean.isGroup == 1) {
                //组合题
                List<TestResultBean.SubItemAnswer> userInfo = new ArrayList<>();
                // Sub-questions that were never loaded have no local answers, so the saved group
                // answer is sent back unchanged, or an empty group answer if there is none.
                if (testQuestionBean.subItems == null || testQuestionBean.subItems.isEmpty()) {
                    if (testQuestionBean.answerItem == null) {
                        //未进行答题
                        testList.add(new TestResultBean(id, "", userInfo, testQuestionBean.type));
                    } else {
                        if (testQuestionBean.answerItem.groupInfo == null) {
                            // Gives the saved answer an empty groupInfo list so Gson writes an
                            // empty array instead of leaving the field out.
                            testQuestionBean.answerItem.groupInfo = new ArrayList<>();
                        }
                        //已作答,但尚未进行分页加载请求题目列表
                        testList.add(testQuestionBean.answerItem);
                    }
                    continue;
                }
                for (int j = 0; j < testQuestionBean.subItems.size(); j++) {
                    GroupQuestionInfo.SubItem subItem = testQuestionBean.subItems.get(j);
                    int subId = subItem.id;
                    if (subItem.type == 1 || subItem.type == 2) {
                        //子题目 单选或者多选
                        String sub = "";
                        // Selected option indices joined by commas, e.g. options 0 and 2 give
                        // ",0,2" and substring(1) leaves "0,2"; none selected gives "". This is
                        // the format initAnswer and initGroupTestOptions parse.
                        StringBuilder sb = new StringBuilder();
                        for (int k = 0; k < subItem.testOptions.size(); k++) {
                            if (subItem.testOptions.get(k).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                                sb.append(",");
                                sb.append(k);
                            }
                        }
                        if (sb.length() != 0) {
                            sub = sb.substring(1);
                        }
                        userInfo.add(new TestResultBean.SubItemAnswer(subId, sub));
                    } else {
                        //其他类型题目，直接添加
                        userInfo.add(new TestResultBean.SubItemAnswer(subId, subItem.myAnswer));
                    }
                }
                // The group's own answer stays empty; its sub-answers travel in userInfo.
                testList.add(new TestResultBean(id, "", userInfo, testQuestionBean.type));

            } else if (testQuestionBean.type == 1 || testQuestionBean.type == 2) {
                //非组合题目，单选或者多选
                List<TestOptionBean> list = testQuestionBean.testOptions;
                // Without an options list there is nothing local to read, so the answer loaded
                // from the server is reused so it is not lost.
                if (list == null) {
                    //没有答案
                    if (testQuestionBean.answerItem == null) {
                        //当前题目未作答
                        testList.add(new TestResultBean(id, "", testQuestionBean.type));
                    } else {
                        //已作答,但未获取到
                        testList.add(testQuestionBean.answerItem);
                    }
                } else {
                    //有答案
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                            sb.append(",");
                            sb.append(j);
                        }
                    }
                    String temp = "";
                    if (sb.length() != 0) {
                        temp = sb.substring(1);
                    }
                    testList.add(new TestResultBean(id, temp, testQuestionBean.type));
                }
            } else {
                //非单选、多选
                if (TextUtils.isEmpty(testQuestionBean.myAnswer)) {
                    //尚未被答
                    if (testQuestionBean.answerItem == null) {
                        //当前题目未作答
                        testList.add(new TestResultBean(id, "", testQuestionBean.type));
                    } else {
                        //已作答,但未获取到
                        testList.add(testQuestionBean.answerItem);
                    }
                } else {
                    testList.add(new TestResultBean(id, testQuestionBean.myAnswer, testQuestionBean.type));
                }
            }
        }
        // The current page is stored one-based, matching the info.now - 1 jump when the paper is
        // loaded again.
        testResult = new PaperTestResultBean(binding.viewpager2.getCurrentItem() + 1, testList);
        return new Gson().toJson(testResult);
    }


    @Override
    protected PaperTestPresenter initPresenter() {
        return new PaperTestPresenter(context);
    }

    @Override
    public void getQuestionInfoListSuccess(PaperTestListInfo info, int targetIndex) {
        // With no questions there is nothing to show, so the screen closes after the message.
        if (info == null || info.list == null || info.list.isEmpty()) {
            showToast("没有题目啦~");
            finish();
            return;
        }
        reelRecordId = info.id;
        answerSeconds = info.time;
        //已看过引导则直接开始计时
        if ("1".equals(App.sPreferenceProvider.getFinishTestIntro())) {
            binding.ivTestCard.setVisibility(View.VISIBLE);
            startTimer();
        } else {
            //隐藏试题卡，等待引导弹窗选择
            binding.ivTestCard.setVisibility(View.GONE);
            GuideDialog.show(new OnBindView<CustomDialog>(R.layout.view_test_guide) {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    // Tapping anywhere on the guide marks it seen, closes it and starts the timer;
                    // the dialog cannot be cancelled, so this is the only way forward.
                    v.setOnClickListener(v1 -> {
                        App.sPreferenceProvider.setFinishTestIntro("1");
                        dialog.dismiss();
                        //指导语弹窗关闭后，显示试题卡
                        binding.ivTestCard.setVisibility(View.VISIBLE);
                        //然后再开始计算时长 , 设置定时器
                        startTimer();
                    });
                }
            }).setCancelable(false);
        }
        // Option lists and saved answers must be in place before the questions are added and the
        // adapter redraws.
        initAnswer(info.list, info.infoList);
        testList.addAll(info.list);
        adapter.notifyDataSetChanged();
        if (isFirstIn) {
            isFirstIn = false;
            // info.now is the saved one-based position, so the pager opens on the page the user
            // left.
            binding.viewpager2.setCurrentItem(info.now - 1, false);
        } else {
            if (targetIndex != -1) {
                binding.viewpager2.setCurrentItem(targetIndex, false);
            }
        }
    }

    /**
     * 初始化状态
     *
     * @param list 题目列表
     */
    private void initAnswer(List<TestQuestionBean> list, List<TestResultBean> infoList) {
        // Works in two passes: first build a fresh, unselected option list for every question,
        // then apply the saved answers matched by question id.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The empty list both marks the group as not loaded yet and lets
            // getGroupQuestionInfoSuccess clear it safely later.
            if (list.get(i).isGroup == 1) {
                //初始化组合题列表
                list.get(i).subItems = new ArrayList<>();
            } else {
                //非组合题目初始化选项列表
                List<TestOptionBean> testOptionsTmp = new ArrayList<>();
                // Only an ArrayList answerList becomes options, one per element, with the
                // element's index as the option index and its string as the text.
                if (list.get(i).answerList instanceof ArrayList) {
                    for (int j = 0; j < ((ArrayList) list.get(i).answerList).size(); j++) {
                        testOptionsTmp.add(new TestOptionBean(j, TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT, (String) ((ArrayList) list.get(i).answerList).get(j)));
                    }
                    list.get(i).testOptions = testOptionsTmp;
                }
            }
        }
        if (infoList == null) {
            //没有答案
            return;
        }

        // Each saved answer goes to the first question with the same id; the break after a match
        // stops the inner scan.
        for (int i = 0; i < infoList.size(); i++) {
            TestResultBean tempInfo = infoList.get(i);
            for (int j = 0; j < list.size(); j++) {
                TestQuestionBean testQuestionBean = list.get(j);
                if (tempInfo.id != testQuestionBean.id) {
                    continue;
                }
                // Group answers are kept whole here; their sub-answers are applied once the
                // sub-questions load, in initGroupTestOptions.
                if (testQuestionBean.isGroup == 1) {
                    //组合题，赋值并记录，子题目答案在加载子题目时处理
                    testQuestionBean.answerItem = tempInfo;
                } else {
                    //赋值并记录
                    testQuestionBean.answerItem = tempInfo;

                    //非组合题
                    String s1 = testQuestionBean.answerItem.answer;
                    if (testQuestionBean.type == 1 || testQuestionBean.type == 2) {
                        //返回选择的索引,使用逗号分割
                        if (TextUtils.isEmpty(s1)) {
                            //没有答案
                            break;
                        }
                        // Saved choices are comma-separated option indices, e.g. "0, 2" selects
                        // options 0 and 2; blank pieces and -1 are skipped.
                        String[] split = s1.split(",");
                        for (String s : split) {
                            s = s.trim();
                            if (TextUtils.isEmpty(s)) {
                                continue;
                            }
                            int selectedIndex = Integer.parseInt(s);
                            if (selectedIndex == -1) {
                                continue;
                            }
                            testQuestionBean.testOptions.get(selectedIndex).status = TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT;
                        }
                    } else {
                        // Non-choice answers are restored as plain text.
                        testQuestionBean.myAnswer = s1;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void getGroupQuestionInfoSuccess(int position, GroupQuestionInfo info) {
        //更新子题目的列表数据
        initGroupTestOptions(position, info.subList);
        // Relies on initAnswer having set subItems to a list for every group question.
        adapter.getData().get(position).subItems.clear();
        if (info.subList != null) {
            adapter.getData().get(position).subItems.addAll(info.subList);
        }
        //数据更新后刷新
        adapter.notifyItemChanged(position, "subItems");
    }

    @Override
    public void onSubmitSuccess() {
        //按照当前状态交卷成功
        super.finishAfterTransition();
    }

    @Override
    public void onSubmitError() {
        super.finishAfterTransition();
    }

    /**
     * 初始化组合题目列表
     *
     * @param subList 当前组合题目的子题目选项列表
     */
    private void initGroupTestOptions(int position, List<GroupQuestionInfo.SubItem> subList) {
        // A null sub list leaves the group with no sub-questions after the clear in
        // getGroupQuestionInfoSuccess.
        if (subList == null) {
            return;
        }
        // The question is looked up by the position sent with the request, so the page order must
        // not change while a request is pending.
        TestQuestionBean testQuestionBean = adapter.getData().get(position);
        /**
         * 为子题目赋值列表
         */
        for (GroupQuestionInfo.SubItem subItem : subList) {
            //判断子题目类型 ，如果是单选或者多选，那么进行答案赋值
            if (subItem.type == 1 || subItem.type == 2) {
                //单选、多选题目
                if (subItem.answer instanceof ArrayList) {
                    List<TestOptionBean> testOptionsTmp = new ArrayList<>();
                    for (int j = 0; j < ((ArrayList) subItem.answer).size(); j++) {
                        testOptionsTmp.add(new TestOptionBean(j, TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT, (String) ((ArrayList) subItem.answer).get(j)));
                    }
                    subItem.testOptions = testOptionsTmp;
                }
            }
        }
        // Without a saved answer every option stays unselected and text answers stay as they are.
        if (testQuestionBean.answerItem == null) {
            return;
        }
        List<TestResultBean.SubItemAnswer> groupInfo = testQuestionBean.answerItem.groupInfo;
        if (groupInfo == null) {
            return;
        }
        /**
         * 根据答案记录，更新子选项列表
         */
        //遍历子题目列表，为每一个子题目查找其对应的答案
        for (int i = 0; i < subList.size(); i++) {
            // Each sub-question takes the first saved sub-answer with its id, parsed with the same
            // comma-separated index format as single questions.
            GroupQuestionInfo.SubItem p = subList.get(i);
            //在整个子题目的答案列表中查找对应答案
            for (int j = 0; j < groupInfo.size(); j++) {
                TestResultBean.SubItemAnswer s = groupInfo.get(j);
                if (p.id == s.id) {
                    //此题有答案
                    if (p.type == 1 || p.type == 2) {
                        //返回选择的索引,使用逗号分割
                        String[] split = s.answer.split(",");
                        for (String s1 : split) {
                            s1 = s1.trim();
                            if (TextUtils.isEmpty(s1)) {
                                continue;
                            }
                            int selectedIndex = Integer.parseInt(s1);
                            if (selectedIndex == -1) {
                                continue;
                            }
                            p.testOptions.get(selectedIndex).status = TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT;
                        }
                    } else {
                        // Text sub-answers are restored as they are.
                        p.myAnswer = s.answer;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        //退出当前页面，保存当前进度
        String jsonInfo = generateAnswerList();
        // Saves the current answers with the elapsed time, reporting at least 1 second when none
        // has passed; the screen closes only when the presenter reports success or error.
        presenter.onSubmit(reelId, reelRecordId, answerSeconds == 0 ? 1 : answerSeconds, 1, jsonInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because the executor exists only once initView has run; with the default policy,
        // shutdown also stops the repeating tick.
        if (executorService != null) {
            executorService.shutdown();
        }
    }
}
