/*
 * Runs a timed random practice session: question beans arrive through the intent, get option
 * objects, and are shown one per page in a ViewPager2. Group questions load their sub-items from
 * the presenter only when their page is first selected, and the reply is merged back into the bean
 * at that position. An answer card popup shows each question's status, worked out from the beans'
 * current option states and text answers, and lets the user jump to a question or submit. The
 * popup opens from the card icon, from the adapter's listener on the last page, or when a forward
 * swipe starts on the last page. On submit, the answers are serialized to JSON and passed with the
 * elapsed seconds to the result screen.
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
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.bean.test.TestOptionBean;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.bean.test.TestQuestionIndex;
import com.zenroza.biosphere.bean.test.TestResultBean;
import com.zenroza.biosphere.contract.test.RandomTestContract;
import com.zenroza.biosphere.databinding.ActivityRandomTestBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.test.TestCardPop;
import com.zenroza.biosphere.presenter.test.RandomTestPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RandomTestActivity extends BasicsMVPActivity<RandomTestPresenter> implements RandomTestContract.View {

    /**
     * Empty list the adapter is built with; the rest of the code reads questions through
     * adapter.getData() instead of this field.
     */
    private final List<TestQuestionBean> data = new ArrayList<>();

    private ActivityRandomTestBinding binding;
    private TestItemAdapter adapter;
    private ScheduledExecutorService executorService;
    /**
     * Elapsed answering time in seconds, incremented only by the timer task on the executor thread
     * and sent to the result screen as "time".
     */
    private int answerSeconds;
    private int fCateId;
    private int sCateId;
    /**
     * Taken from the intent's list bean and passed on unchanged to the result screen.
     */
    private long timeId;
    private String cateName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lines below use binding and adapter, so they depend on super.onCreate having already
        // run bindView and initView.
        super.onCreate(savedInstanceState);
        fCateId = getIntent().getIntExtra("fCateId", 0);
        sCateId = getIntent().getIntExtra("sCateId", 0);
        cateName = getIntent().getStringExtra("cateName");
        binding.tvTitle.setText(cateName + "随机刷题");
        RandomTestListBean randomTestListBean = (RandomTestListBean) getIntent().getSerializableExtra("randomTestListBean");
        timeId = randomTestListBean.timeId;
        // Options must be built before the adapter gets the list, so that choice questions already
        // carry testOptions when they are bound and when status or answers are read.
        initTestOptions(randomTestListBean.questionBeans);
        adapter.setNewInstance(randomTestListBean.questionBeans);
    }

    @Override
    protected void bindView() {
        setContentView((binding = ActivityRandomTestBinding.inflate(getLayoutInflater())).getRoot());
    }

    @Override
    public void initView() {
        // Single-thread scheduler used only by the answer timer; it is shut down in onDestroy.
        executorService = Executors.newSingleThreadScheduledExecutor();

        adapter = new TestItemAdapter(data);
        // Moves to the next page when the adapter fires its listener; on the last page it opens
        // the answer card instead. For example, with 10 questions it opens the card when the
        // current item is 9.
        adapter.setListener(() -> {
            int position = binding.viewpager2.getCurrentItem();
            if (position == adapter.getItemCount() - 1) {
                showTestCardPop();
            } else {
                binding.viewpager2.setCurrentItem(position + 1);
            }
        });
        binding.viewpager2.setAdapter(adapter);
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // mCurItem is the page index recorded when a drag starts; slideDirection is -1 for a
            // swipe toward earlier pages and 1 otherwise.
            private int mCurItem;
            private int slideDirection = 1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // During a backward swipe from page 3, position drops to 2, which is below
                // mCurItem, so the direction becomes -1. A forward swipe keeps position at 3 or
                // higher, so the direction stays 1.
                if (position < mCurItem) {
                    slideDirection = -1;
                } else {
                    slideDirection = 1;
                }
                Log.d("onPageScrolled", slideDirection == -1 ? "上一页" : "下一页");
                //最后一页不能往下滑动
                if (mCurItem == adapter.getItemCount() - 1 && slideDirection == 1) {
                    showTestCardPop();
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //判断是否为组合题
                if (adapter.getData().get(position).isGroup == 1 && (
                        adapter.getData().get(position).subItems == null || adapter.getData().get(position).subItems.isEmpty())) {
                    presenter.getGroupTestInfo(position, adapter.getData().get(position).id);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The index is captured only at the start of a drag, so onPageScrolled compares
                // positions against the page the swipe began from.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    //记录当前下标
                    mCurItem = binding.viewpager2.getCurrentItem();
                }
            }
        });

        // When the intro was already finished, the card icon and timer start at once. Otherwise
        // the timer waits until the non-cancelable guide is tapped, and that tap also stores the
        // flag so the guide is not shown again.
        if ("1".equals(App.sPreferenceProvider.getFinishTestIntro())) {
            binding.ivTestCard.setVisibility(View.VISIBLE);
            startTimer();
        } else {
            binding.ivTestCard.setVisibility(View.GONE);
            GuideDialog.show(new OnBindView<CustomDialog>(R.layout.view_test_guide) {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            App.sPreferenceProvider.setFinishTestIntro("1");
                            dialog.dismiss();
                            binding.ivTestCard.setVisibility(View.VISIBLE);
                            startTimer();
                        }
                    });
                }
            }).setCancelable(false);
        }

        initListener();
    }

    private void startTimer() {
        // The first tick comes after 100 ms, then one every second. For answerSeconds 75, minutes
        // = 1 and seconds = 75 - 60 = 15, which displays as "01:15".
        executorService.scheduleAtFixedRate(() -> {
            answerSeconds += 1;
            int minutes = answerSeconds / 60;
            long seconds = answerSeconds - (minutes * 60);
            String minStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
            String secStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
            // The task runs on the executor thread, so the text update is posted to the UI thread.
            runOnUiThread(() -> binding.tvTimer.setText(minStr + ":" + secStr));
        }, 100, 1000, TimeUnit.MILLISECONDS);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Leaves without submitting; no answers are sent.
                finishAfterTransition();
            }
        });
        binding.ivTestCard.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showTestCardPop();
            }
        });
    }

    TestCardPop testCardPop;
    public void showTestCardPop() {
        // The popup is created once and reused; later calls only refresh its index data.
        if (testCardPop == null) {
            testCardPop = new TestCardPop(context, getTestQuestionIndices(), true);
        } else {
            testCardPop.setData(getTestQuestionIndices());
        }
        // The listener is set again on each call, so its callbacks act on this popup and the
        // current state.
        testCardPop.setListener(new TestCardPop.OnIndexChangeListener() {
            @Override
            public void onIndexChange(int index) {
                testCardPop.dismiss();
                // Passing false jumps straight to the chosen page without a smooth scroll.
                binding.viewpager2.setCurrentItem(index,false);
            }

            @Override
            public void onSubmit() {
                testCardPop.dismiss();
                // Answers are collected from the adapter before finish() so they reflect every
                // selection made.
                String answerList = generateAnswerList();
                Bundle bundle = new Bundle();
                bundle.putInt("fCateId", fCateId);
                bundle.putInt("sCateId", sCateId);
                bundle.putInt("time",answerSeconds);
                bundle.putLong("timeId",timeId);
                bundle.putString("answerList",answerList);
                bundle.putString("cateName",cateName);
                App.launch(context, TestResultActivity.class, bundle);
                // Finishing here removes this screen, so going back from the result screen does
                // not return to it.
                finish();
            }
        });
        testCardPop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds one entry per question with a 1-based number (i + 1) and a status: ANSWER_NOT_SUBMIT
     * if something has been chosen or typed, otherwise NOT_ANSWER_YET.
     */
    private List<TestQuestionIndex> getTestQuestionIndices() {
        List<TestQuestionIndex> indices = new ArrayList<>();
        List<TestQuestionBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            TestQuestionBean questionBean = data.get(i);
            if (questionBean.isGroup == 1) {
                // A group whose sub-items have not loaded yet counts as unanswered.
                if (questionBean.subItems == null || questionBean.subItems.isEmpty()) {
                    indices.add(new TestQuestionIndex(i + 1, TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET));
                } else {
                    // A group counts as answered only if every sub-item has an answer. The loop
                    // stops at the first sub-item without one; for example, with 3 sub-items where
                    // the second is empty, the group is NOT_ANSWER_YET.
                    boolean allAnswer = true;
                    for (int j = 0; j < questionBean.subItems.size(); j++) {
                        TestQuestionIndex.AnswerStatus status = TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET;
                        GroupQuestionInfo.SubItem subItem = questionBean.subItems.get(j);
                        // Types 1 and 2 are answered by options (the Chinese comments call these
                        // choice or true/false), so one selected option is enough.
                        if (subItem.type == 2 || subItem.type == 1) {
                            //选项
                            List<TestOptionBean> testOptionBeans = subItem.testOptions;
                            for (int k = 0; k < testOptionBeans.size(); k++) {
                                //选中了答案但还未提交
                                if (testOptionBeans.get(k).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                                    status = TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT;
                                    break;
                                }
                            }
                        } else {
                            // Other types use free text, and any non-empty myAnswer counts as
                            // answered.
                            if (!TextUtils.isEmpty(subItem.myAnswer)) {
                                status = TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT;
                            }
                        }
                        if (status == TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET) {
                            allAnswer = false;
                            break;
                        }
                    }
                    indices.add(new TestQuestionIndex(i + 1, allAnswer ? TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT : TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET));
                }
            } else {
                List<TestOptionBean> testOptionBeans = questionBean.testOptions;
                TestQuestionIndex.AnswerStatus status = TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET;
                // Top-level questions use the same rule: types 1 and 2 need a selected option, and
                // other types need non-empty text.
                if (questionBean.type == 1 || questionBean.type == 2) {
                    for (int j = 0; j < testOptionBeans.size(); j++) {
                        if (testOptionBeans.get(j).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                            status = TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT;
                            break;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(questionBean.myAnswer)) {
                        status = TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT;
                    }
                }
                indices.add(new TestQuestionIndex(i + 1, status));
            }
        }
        return indices;
    }

    private void initTestOptions(List<TestQuestionBean> questionBeans) {
        for (TestQuestionBean questionBean : questionBeans) {
            // Only an ArrayList answerList is turned into options, and each entry is cast to
            // String. Each option gets its list index as its id and starts unselected. Any other
            // answerList leaves testOptions as it was.
            if (questionBean.answerList != null) {
                List<TestOptionBean> testOptions = new ArrayList<>();
                if (questionBean.answerList instanceof ArrayList) {
                    for (int i = 0; i < ((ArrayList<?>) questionBean.answerList).size(); i++) {
                        TestOptionBean optionBean = new TestOptionBean(i, TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT, (String) ((ArrayList<?>) questionBean.answerList).get(i));
                        testOptions.add(optionBean);
                    }
                    questionBean.testOptions = testOptions;
                }
            }
        }
    }

    private void initGroupTestOptions(List<GroupQuestionInfo.SubItem> subItems) {
        for (GroupQuestionInfo.SubItem subItem : subItems) {
            // Does the same for group sub-items: only an ArrayList answer gets options, each with
            // its index and an unselected status.
            if (subItem.answer instanceof ArrayList) {
                List<TestOptionBean> testOptions = new ArrayList<>();
                for (int i = 0; i < ((ArrayList<?>) subItem.answer).size(); i++) {
                    TestOptionBean optionBean = new TestOptionBean(i, TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT, (String) ((ArrayList<?>) subItem.answer).get(i));
                    testOptions.add(optionBean);
                }
                subItem.testOptions = testOptions;
            }
        }
    }


    /**
     * Builds one TestResultBean per question in adapter order and returns the list as a JSON
     * string. For choice types the answer is the selected option indices joined by commas; for
     * other types it is the typed text.
     */
    private String generateAnswerList() {
        List<TestQuestionBean> data = adapter.getData();
        List<TestResultBean> resultList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TestQuestionBean questionBean = data.get(i);
            Integer id = questionBean.id;
            if (questionBean.isGroup == 1) {
                List<TestResultBean.SubItemAnswer> subItemAnswerList = new ArrayList<>();
                for (int j = 0; j < questionBean.subItems.size(); j++) {
                    GroupQuestionInfo.SubItem subItem = questionBean.subItems.get(j);
                    Integer subId = subItem.id;
                    if (subItem.type == 1 || subItem.type == 2) {
                        //选择或者判断
                        StringBuilder answer = new StringBuilder();
                        for (int k = 0; k < subItem.testOptions.size(); k++) {
                            if (subItem.testOptions.get(k).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                                // Every index gets a leading comma, and substring(1) drops the
                                // first one. If options 0 and 2 are selected, the builder holds
                                // ",0,2" and the answer becomes "0,2". With nothing selected, the
                                // answer is "".
                                answer.append(",");
                                answer.append(k);
                            }
                        }
                        String ss = answer.length() == 0 ? "" : answer.substring(1);
                        TestResultBean.SubItemAnswer testResultBean = new TestResultBean.SubItemAnswer(subId, ss);
                        subItemAnswerList.add(testResultBean);
                    } else {
                        TestResultBean.SubItemAnswer testResultBean = new TestResultBean.SubItemAnswer(subId, subItem.myAnswer);
                        subItemAnswerList.add(testResultBean);
                    }
                }
                // A group's own answer is an empty string; its answers travel in the per-sub-item
                // list.
                resultList.add(new TestResultBean(id, "", subItemAnswerList, questionBean.type));
            } else {
                if (questionBean.type == 1 || questionBean.type == 2) {
                    //选择或者判断
                    StringBuilder answer = new StringBuilder();
                    for (int j = 0; j < questionBean.testOptions.size(); j++) {
                        if (questionBean.testOptions.get(j).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                            answer.append(",");
                            answer.append(j);
                        }
                    }
                    String ss = answer.length() == 0 ? "" : answer.substring(1);
                    resultList.add(new TestResultBean(id, ss, questionBean.type));
                } else {
                    // myAnswer is passed through as it is, which may be null or empty.
                    resultList.add(new TestResultBean(id, questionBean.myAnswer, questionBean.type));
                }
            }
        }
        return new Gson().toJson(resultList);
    }

    @Override
    protected RandomTestPresenter initPresenter() {
        return new RandomTestPresenter(context);
    }

    @Override
    public void getRandomListSuccess(RandomTestListBean randomTestListBean) {
        // Uses the same steps as onCreate: options are built before the list reaches the adapter.
        initTestOptions(randomTestListBean.questionBeans);
        adapter.setNewInstance(randomTestListBean.questionBeans);
    }

    @Override
    public void getGroupTestInfoSuccess(int position, GroupQuestionInfo groupQuestionInfo) {
        initGroupTestOptions(groupQuestionInfo.subList);
        // The bean's existing subItems list is cleared and refilled in place, so the adapter's
        // item at this position keeps the same list.
        adapter.getData().get(position).subItems.clear();
        adapter.getData().get(position).subItems.addAll(groupQuestionInfo.subList);
        // The "subItems" payload asks the adapter to rebind only this item with that payload.
        adapter.notifyItemChanged(position, "subItems");
    }

    @Override
    protected void onDestroy() {
        // Shutdown stops further ticks, so the timer no longer posts text updates after the
        // activity is destroyed.
        if (executorService != null) {
            executorService.shutdown();
        }
        super.onDestroy();
    }
}
