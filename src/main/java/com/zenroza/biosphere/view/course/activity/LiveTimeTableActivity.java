/*
 * Lets a user build the schedule of lectures for a live course and submit it. Each row of a
 * RecyclerView adapter holds one lecture's date, start time and end time. initView seeds the rows,
 * either two blank ones or rows parsed from an existing course's JSON. The adapter callbacks
 * chooseDate, chooseBegin and chooseEnd record the tapped row and its TextViews, then open picker
 * dialogs whose callbacks write the choice back into both the adapter data and the views. The
 * order is date, then start, then end: each earlier choice clears the later ones. toNext
 * serializes the rows to JSON for the presenter, and the success callbacks open a notice screen
 * for request 1009, whose OK result closes this screen too.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ClassTimeTableAdapter;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.bean.TimeTabBean;
import com.zenroza.biosphere.contract.CreateLiveCourseContract;
import com.zenroza.biosphere.presenter.CreateLiveCoursePresenter;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import razerdp.util.KeyboardUtils;

/**
 * Row 0 of the timetable is special: its isTest flag decides whether it is sent as the one row
 * with is_free "0" or left out. deleteItem toggles that flag for row 0 instead of removing the
 * row.
 */
@SuppressLint({"NonConstantResourceId","NotifyDataSetChanged"})
public class LiveTimeTableActivity extends BasicsMVPActivity<CreateLiveCoursePresenter> implements CreateLiveCourseContract.View, ClassTimeTableAdapter.TimeTableClick {


    // Holds the timetable rows; nested scrolling is switched off in initView so it scrolls with
    // its parent.
    @BindView(R.id.rlv_class)
    CustomRecyclerView rlvClass;

    // Its data list is the single source of truth for the rows; every picker callback writes into
    // getData().get(clickIndex).
    private ClassTimeTableAdapter timeTableAdapter;


    // The date, start and end TextViews of the row being edited, handed in by the adapter
    // callbacks. The picker lambdas read these fields, not captured copies, so they always update
    // the most recently tapped row.
    private TextView tvCourseDate;
    private TextView tvStartTime;
    private TextView tvEndTime;

    // The chosen live date of the current row, set by the date picker or parsed from the row in
    // chooseBegin. initStartTime compares it with today to decide how many hours and minutes to
    // offer.
    private Date openDate;

    // Built once on first use and reused afterwards. Its callback therefore acts on whatever
    // clickIndex and TextView fields are current when the user confirms.
    private TimePickerView dateTimepickerView;
    private OptionsPickerView endTimePickerView;


    // The same list instance is given to the adapter in initView, so adding to it before
    // setNewInstance fills the adapter.
    private List<TimeTabBean> timeTabBeans;
    // Two-level options for the start picker: startMinutes.get(i) holds the minutes offered under
    // the hour startHours.get(i), so both lists must keep the same size.
    private final List<Integer> startHours = new ArrayList<>();
    private final List<List<Integer>> startMinutes = new ArrayList<>();

    // Two-level options for the end picker, paired by index the same way as the start lists and
    // rebuilt by initEndTimePicker.
    private final List<Integer> endHour = new ArrayList<>();
    private final List<List<Integer>> endMinute = new ArrayList<>();
    // The last values chosen, formatted as returned by DateUtil.getYMDTime for the date and as
    // zero-padded "HH:mm" for the times.
    private String liveDate = "";
    private String startTime = "";
    private String endTime = "";

    // The chosen start hour and minute. The start picker sets them, or chooseEnd parses them from
    // the row, before initEndTimePicker uses them as the lower bound.
    private int hourStart;
    private int minuteStart;

    // Index in the adapter data of the row that the open picker edits.
    private int clickIndex = 0;
    // Read from the "isCreat" extra; true means a new course, false means rows are loaded from the
    // information JSON.
    private boolean isCreate = true;

    // Filled from the parsed course id in setInformation; stays empty in create mode.
    private String courseId = "";
    // The JSON text of an existing course, passed on to the notice screen after a successful send.
    private String information = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected CreateLiveCoursePresenter initPresenter() {
        return new CreateLiveCoursePresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_timetable;
    }

    // Reads the "base" bundle from the intent extras, so this screen expects that bundle to be
    // present. It wires the adapter and its click callbacks, then fills the rows for either edit
    // or create mode.
    @Override
    public void initView() {
        initTitle("直播课表");
        timeTabBeans = new ArrayList<>();
        Bundle base = getIntent().getExtras().getBundle("base");
        isCreate = base.getBoolean("isCreat");
        timeTableAdapter = new ClassTimeTableAdapter(timeTabBeans);
        timeTableAdapter.setTimeTableClick(this);
        rlvClass.setHasFixedSize(true);
        rlvClass.setFocusable(false);
        rlvClass.setNestedScrollingEnabled(false);
        rlvClass.setLayoutManager(new LinearLayoutManager(context));
        rlvClass.setAdapter(timeTableAdapter);
        if (!isCreate) {
            information = base.getString("information");
            setInformation();
        } else {
            // Create mode starts with two rows: row 0 with sort 0, flagged as the isTest row, and
            // row 1 with sort 1.
            for (int i = 0; i < 2; i++) {
                TimeTabBean timeTabBean = new TimeTabBean();
                timeTabBean.setSection_sort(i);
                if (i == 0) {
                    timeTabBean.setTest(true);
                }
                timeTabBeans.add(timeTabBean);
            }
            timeTableAdapter.setNewInstance(timeTabBeans);
        }
    }

    // Parses information into a course bean and turns each of its sections into a row. When the
    // first section has is_free 0, section i becomes the row with sort i and row 0 is flagged.
    // Otherwise an empty, unflagged row is inserted at sort 0 and every section shifts up by one.
    // Example: three sections whose first has is_free 1 give rows with sorts 0 (blank), 1, 2 and
    // 3.
    private void setInformation() {
        MyWorksListBean.DataBean worksDataBean = GsonUtils.getInstance().fromJson(information, MyWorksListBean.DataBean.class);
        LogUtils.e("wcj", "information  " + information);
        courseId = String.valueOf(worksDataBean.getId());
        // With no section list, no rows are added and the adapter keeps its empty list.
        if (worksDataBean.getSection() != null) {
            List<MyWorksListBean.DataBean.SectionBean> section = worksDataBean.getSection();
            for (int i = 0; i < section.size(); i++) {
                TimeTabBean timeTabBean = new TimeTabBean();
                if (i == 0) {
                    if (section.get(0).getIs_free() == 0) {
                        timeTabBean.setSection_sort(i);
                        timeTabBean.setTitle(section.get(i).getTitle());
                        timeTabBean.setLive_date(section.get(i).getLive_date());
                        timeTabBean.setStart_time(section.get(i).getStart_time());
                        timeTabBean.setEnd_time(section.get(i).getEnd_time());
                        timeTabBean.setTest(true);
                        timeTabBeans.add(timeTabBean);
                    } else {
                        TimeTabBean bean = new TimeTabBean();
                        bean.setSection_sort(0);
                        bean.setTest(false);

                        timeTabBean.setSection_sort(i + 1);
                        timeTabBean.setTitle(section.get(i).getTitle());
                        timeTabBean.setLive_date(section.get(i).getLive_date());
                        timeTabBean.setStart_time(section.get(i).getStart_time());
                        timeTabBean.setEnd_time(section.get(i).getEnd_time());

                        timeTabBeans.add(bean);
                        timeTabBeans.add(timeTabBean);
                    }
                } else {
                    // The same is_free check on the first section is repeated here, so later
                    // sections follow the offset chosen for row 0.
                    if (section.get(0).getIs_free() == 0) {
                        timeTabBean.setSection_sort(i);
                    } else {
                        timeTabBean.setSection_sort(i + 1);
                    }
                    timeTabBean.setTitle(section.get(i).getTitle());
                    timeTabBean.setLive_date(section.get(i).getLive_date());
                    timeTabBean.setStart_time(section.get(i).getStart_time());
                    timeTabBean.setEnd_time(section.get(i).getEnd_time());
                    timeTabBeans.add(timeTabBean);
                }
            }
            timeTableAdapter.setNewInstance(timeTabBeans);
        }
    }


    // Dispatches the back button, the add-row button and the next button.
    @OnClick({R.id.img_back, R.id.llyt_add, R.id.tv_to_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.llyt_add:
                // At 21 rows, which is row 0 plus twenty more lectures, no row is added.
                if (timeTableAdapter.getData().size() >= 21) {
                    ToastUtils.show(context, "最多创建20讲");

                    return;
                }
                TimeTabBean bean = new TimeTabBean();
                // The new row's sort equals its index, because it is taken from the size before
                // the add. Example: with 3 rows the new row gets sort 3.
                bean.setSection_sort(timeTableAdapter.getData().size());
                timeTableAdapter.getData().add(bean);
                timeTableAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_to_next:
                //保存
                toNext();
                break;
        }
    }

    // Collects the course fields from the intent, derives the pricing flags from the price and, in
    // create mode only, sends everything through the presenter. Note that introduceImage and
    // introduceInput are read directly from the extras, not from the "base" bundle.
    private void toNext() {
        Bundle base = getIntent().getExtras().getBundle("base");
        String introduceImage = getIntent().getStringExtra("introduceImage");
        String introduceInput = getIntent().getStringExtra("introduceInput");

        String title = base.getString("title");
        String cateId = base.getString("cateId");
        String coverImage = base.getString("coverImage");
        String time = base.getString("time");
        String max = String.valueOf(base.getInt("max"));
        String min = String.valueOf(base.getInt("min"));
        String money = base.getString("money");
        String price_mode = "1";
        String is_free = "0";
        // The money string must parse as a number. A price above zero gives price_mode "1" and
        // is_free "0"; zero or less gives price_mode "0" and is_free "1".
        if (Double.parseDouble(money) > 0) {
            price_mode = "1";
            is_free = "0";
        } else {
            price_mode = "0";
            is_free = "1";
        }

        String timeTableList = setTimeTableList(price_mode);
        LogUtils.e("wcj", "课表  " + timeTableList);
        information = base.getString("information");
        if (isCreate) {
            presenter.sendLiveCourse(cateId, title, coverImage, max, min, time, money, introduceInput, introduceImage, timeTableList, is_free);
            return;
        }
    }


    // Serializes the rows into a JSON array of section_sort, title, live_date, start_time,
    // end_time and is_free. It returns "" when there are no rows, and "[]" when only an unflagged
    // row 0 exists.
    private String setTimeTableList(String price_mode) {
        JSONArray array = new JSONArray();

        if (timeTableAdapter.getData().size() > 0) {

            // When row 0 is flagged it is sent with is_free "0" and every later row with is_free
            // "1". Example: three rows give three objects whose is_free values are "0", "1", "1".
            if (timeTableAdapter.getData().get(0).isTest()) {
                JSONObject object = new JSONObject();
                object.put("section_sort", timeTableAdapter.getData().get(0).getSection_sort());
                object.put("title", timeTableAdapter.getData().get(0).getTitle());
                object.put("live_date", timeTableAdapter.getData().get(0).getLive_date());
                object.put("start_time", timeTableAdapter.getData().get(0).getStart_time());
                object.put("end_time", timeTableAdapter.getData().get(0).getEnd_time());
                object.put("is_free", "0");
                array.add(object);

                for (int i = 1; i < timeTableAdapter.getData().size(); i++) {
                    JSONObject object1 = new JSONObject();
                    object1.put("section_sort", timeTableAdapter.getData().get(i).getSection_sort());
                    object1.put("title", timeTableAdapter.getData().get(i).getTitle());
                    object1.put("live_date", timeTableAdapter.getData().get(i).getLive_date());
                    object1.put("start_time", timeTableAdapter.getData().get(i).getStart_time());
                    object1.put("end_time", timeTableAdapter.getData().get(i).getEnd_time());
                    object1.put("is_free", "1");
                    array.add(object1);
                }
            } else {
                // When row 0 is unflagged it is skipped and only rows from index 1 are sent, each
                // with is_free "1", keeping their stored sort values.
                if (timeTableAdapter.getData().size() > 1) {
                    for (int i = 1; i < timeTableAdapter.getData().size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("section_sort", timeTableAdapter.getData().get(i).getSection_sort());
                        object.put("title", timeTableAdapter.getData().get(i).getTitle());
                        object.put("live_date", timeTableAdapter.getData().get(i).getLive_date());
                        object.put("start_time", timeTableAdapter.getData().get(i).getStart_time());
                        object.put("end_time", timeTableAdapter.getData().get(i).getEnd_time());
                        object.put("is_free", "1");
                        array.add(object);
                    }
                } else {
                    return "[]";
                }
            }
        } else {
            return "";
        }
        return array.toString();
    }

    @Override
    public void deleteItem(int pos, boolean isTest) {
        LogUtils.e("wcj", "delete  " + timeTableAdapter.getData().get(pos).getTitle());
        if (pos == 0) {
            timeTableAdapter.getData().get(0).setTest(!isTest);
        } else {
            timeTableAdapter.getData().remove(pos);
            for (int i = 0; i < timeTableAdapter.getData().size(); i++) {
                timeTableAdapter.getData().get(i).setSection_sort(i);
            }
        }
        timeTableAdapter.notifyDataSetChanged();
    }

    @Override
    public void chooseDate(int pos, TextView tvCourseDate, TextView tvStartTime, TextView tvEndTime) {
        KeyboardUtils.close(context);
        clickIndex = pos;
        this.tvCourseDate = tvCourseDate;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        initStartDate();
    }

    @Override
    public void chooseBegin(int pos, TextView tvStartTime, TextView tvEndTime) {
        KeyboardUtils.close(context);
        clickIndex = pos;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        if (TextUtils.isEmpty(timeTableAdapter.getData().get(pos).getLive_date())) {
            ToastUtils.show(context, "请选择开播日期");
            return;
        }
        // Re-derives openDate from the row itself, because openDate may still hold the date of
        // another row picked earlier.
        openDate = DateUtil.stringToYMDDate(timeTableAdapter.getData().get(pos).getLive_date());
        LogUtils.e("wcj", "直播日期   " + timeTableAdapter.getData().get(pos).getLive_date());


        initStartTime();
    }

    @Override
    public void chooseEnd(int pos, TextView tvEndTime) {
        KeyboardUtils.close(context);
        clickIndex = pos;
        this.tvEndTime = tvEndTime;
        if (TextUtils.isEmpty(timeTableAdapter.getData().get(pos).getLive_date())) {
            ToastUtils.show(context, "请选择开播日期");
            return;
        }

        if (TextUtils.isEmpty(timeTableAdapter.getData().get(pos).getStart_time())) {
            ToastUtils.show(context, "请选择开始时间");
            return;
        }

        hourStart = Integer.parseInt(timeTableAdapter.getData().get(pos).getStart_time().split(":")[0]);
        minuteStart = Integer.parseInt(timeTableAdapter.getData().get(pos).getStart_time().split(":")[1]);


        initEndTimePicker();
    }

    // The picker shows year, month and day only, from today up to the same day thirty years later,
    // starting at today. Confirming sets the row's date and clears its start and end times in both
    // the data and the TextViews, so a later time can never refer to a stale date.
    private void initStartDate() {
        if (dateTimepickerView == null) {
            Date date = new Date(System.currentTimeMillis());
            // The formats end with a space; Double.parseDouble ignores surrounding whitespace, so
            // "2 " reads as 2.
            int currentYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
            int curMon = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
            int curDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
            Calendar selectedDate = Calendar.getInstance();

            Calendar startDateCalendar = Calendar.getInstance();
            // Calendar months are zero-based, hence the minus one on the month.
            startDateCalendar.set(currentYear, curMon - 1, curDay);
            Calendar endDateCalendar = Calendar.getInstance();
            endDateCalendar.set(currentYear + 30, curMon - 1, curDay);

            dateTimepickerView = new TimePickerView.Builder(this, (date1, v) -> {
                if (startHours != null) {
                    startHours.clear();
                }
                if (startMinutes != null) {
                    startMinutes.clear();
                }
                if (endHour != null) {
                    endHour.clear();
                }
                if (endMinute != null) {
                    endMinute.clear();
                }
                startTime = "";
                endTime = "";
                tvStartTime.setText("请选择时间");
                tvEndTime.setText("请选择时间");
                openDate = date1;
                liveDate = DateUtil.getYMDTime(date1);
                timeTableAdapter.getData().get(clickIndex).setLive_date(liveDate);
                timeTableAdapter.getData().get(clickIndex).setStart_time("");
                timeTableAdapter.getData().get(clickIndex).setEnd_time("");
                tvCourseDate.setText(liveDate);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 默认全部显示
                    .setLabel("年", "月", "日", "", "", "") // 默认是“年月日时分秒”
                    .isCenterLabel(false) // 是否显示为对齐样式
                    .setDividerColor(ContextCompat.getColor(context, R.color.color_666666))
                    .setTextColorCenter(ContextCompat.getColor(context, R.color.color_666666))
                    .setTextColorOut(ContextCompat.getColor(context, R.color.color_999999))
                    .setCancelColor(ContextCompat.getColor(context, R.color.color_666666))
                    .setSubmitColor(ContextCompat.getColor(context, R.color.color_666666))
                    .setTitleColor(ContextCompat.getColor(context, R.color.color_666666))
                    .setContentSize(21)
                    .setTitleText("开播时间")
                    .setLineSpacingMultiplier(1.2f)
                    .setTextXOffset(-10, 0, 10, 0, 0, 0)
                    .setRangDate(startDateCalendar, endDateCalendar)//如果不设置的话，默认是系统时间
                    .setDate(selectedDate)
                    .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                    .build();
        }
        dateTimepickerView.show();
    }

    // Builds the start options from openDate. For a future day every hour 0 to 23 with minutes 0
    // to 59 is offered. For today, hours start at the current hour, and only the first hour is cut
    // to minutes from the current minute. Example: at 14:37 today, hours 14 to 23 are offered, and
    // hour 14 offers minutes 37 to 59.
    private void initStartTime() {

        Date curDate = new Date(System.currentTimeMillis());

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormatOne = new SimpleDateFormat("yyyy ");
        //获取年
        int openYear = (int) Double.parseDouble(dateFormatOne.format(openDate));
        int curYear = (int) Double.parseDouble(dateFormatOne.format(curDate));


        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MM ");
        //获取月份
        int openMonth = (int) Double.parseDouble(dateFormatMonth.format(openDate));
        int curMonth = (int) Double.parseDouble(dateFormatMonth.format(curDate));

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormatDay = new SimpleDateFormat("dd ");
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormatHouse = new SimpleDateFormat("HH ");
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormatMinute = new SimpleDateFormat("mm ");
        //获取天
        int openDay = (int) Double.parseDouble(dateFormatDay.format(openDate));
        int curDay = (int) Double.parseDouble(dateFormatDay.format(curDate));
        int curHours = (int) Double.parseDouble(dateFormatHouse.format(curDate));
        int curMinute = (int) Double.parseDouble(dateFormatMinute.format(curDate));


        LogUtils.e("wcj", "  year " + openYear + "  mouth  " + openMonth + "   day " + openDay + "   hours  ");


        startHours.clear();
        // Today is detected by comparing year, month and day separately with the current clock.
        if (openDay == curDay && curYear == openYear && openMonth == curMonth) {
            //是今天
            for (int i = curHours; i < 24; i++) {
                startHours.add(i);
            }
        } else {
            for (int i = 0; i < 24; i++) {
                startHours.add(i);
            }
        }

        startMinutes.clear();
        for (int i = 0; i < startHours.size(); i++) {
            ArrayList<Integer> minute = new ArrayList<>();
            if (openDay == curDay && curYear == openYear && openMonth == curMonth) {
                //是今天
                if (i == 0) {
                    for (int j = curMinute; j < 60; j++) {
                        minute.add(j);
                    }
                } else {
                    for (int j = 0; j < 60; j++) {
                        minute.add(j);
                    }
                }
            } else {
                for (int j = 0; j < 60; j++) {
                    minute.add(j);
                }
            }
            startMinutes.add(minute);
        }


        // On confirm, saves the chosen hour and minute and formats them zero-padded, so 9 and 5
        // give "09:05". It also clears the end lists, the end text and the row's end time, because
        // the end options depend on the start.
        OptionsPickerView timePickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            hourStart = startHours.get(options1);
            minuteStart = startMinutes.get(options1).get(options2);

            if (endHour != null) {
                endHour.clear();
            }
            if (endMinute != null) {
                endMinute.clear();
            }

            endTime = "";
            tvEndTime.setText("请选择时间");
            startTime = (hourStart < 10 ? "0" + hourStart : String.valueOf(hourStart)) + ":" + (minuteStart < 10 ? "0" + minuteStart : String.valueOf(minuteStart));
            tvStartTime.setText(startTime);
            timeTableAdapter.getData().get(clickIndex).setStart_time(startTime);
            timeTableAdapter.getData().get(clickIndex).setEnd_time("");

        }).setLabels("时", "分", "秒")
                .isCenterLabel(false)
                .setTitleText("开始时间")
                .setDividerColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_666666))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_999999))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_666666))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTitleColor(ContextCompat.getColor(context, R.color.color_666666))
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 0)
                .setBgColor(0xFFFFFFFF)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();

        // The minute lists are indexed by hour position, so they must be rebuilt in step with
        // startHours, as done above.
        timePickerView.setPicker(startHours, startMinutes);//二级选择器
        timePickerView.show();

    }

    // Offers end times from the start time up to three hours later. Hours run from hourStart up to
    // hourStart plus 3, capped at 23. The first hour offers minutes from minuteStart, the last
    // hour offers minutes up to minuteStart, and any hour between offers all minutes. Example: a
    // start of 09:15 gives hours 9 to 12, and the latest end is 12:15.
    private void initEndTimePicker() {
        int endHours = hourStart + 4;
        // Caps the exclusive bound at 24. Example: a start of 22:30 gives hours 22 and 23, with
        // minutes 30 to 59 and then 0 to 30.
        if (endHours >= 24) {
            endHours = 24;
        }
        endHour.clear();
        for (int i = hourStart; i < endHours; i++) {
            endHour.add(i);
        }

        endMinute.clear();
        for (int i = 0; i < endHour.size(); i++) {
            ArrayList<Integer> minute = new ArrayList<>();
            // The i == 0 branch is checked first, so when only one hour is offered (a start in
            // hour 23) its minutes run from minuteStart to 59.
            if (i == 0) {
                for (int j = minuteStart; j < 60; j++) {
                    minute.add(j);
                }
            } else if (i == endHour.size() - 1) {
                for (int j = 0; j < minuteStart + 1; j++) {
                    minute.add(j);
                }
            } else {
                for (int j = 0; j < 60; j++) {
                    minute.add(j);
                }
            }
            endMinute.add(minute);
        }

        // On confirm, formats the end as zero-padded "HH:mm" and stores it on the row being
        // edited.
        endTimePickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            int endH = endHour.get(options1);
            int endM = endMinute.get(options1).get(options2);
            endTime = (endH < 10 ? "0" + endH : String.valueOf(endH)) + ":" + (endM < 10 ? "0" + endM : String.valueOf(endM));
            tvEndTime.setText(endTime);
            timeTableAdapter.getData().get(clickIndex).setEnd_time(endTime);
        })
                .setLabels("时", "分", "秒")
                .isCenterLabel(false)
                .setTitleText("结束时间")
                .setDividerColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_666666))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_999999))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_666666))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTitleColor(ContextCompat.getColor(context, R.color.color_666666))
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 0)
                .setBgColor(0xFFFFFFFF)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        endTimePickerView.setPicker(endHour, endMinute);//二级选择器
        endTimePickerView.show();
    }

    @Override
    public void sendLiveCourseSuccess(String courseId) {
        ToastUtils.show(context, "发布直播课程成功");
        Bundle bundle = new Bundle();
        bundle.putString("information", information);
        bundle.putBoolean("isCreat", isCreate);
        bundle.putString("courseId", courseId);
        setResult(RESULT_OK);
        App.openActivityForResult(context, LiveCourseNoticeActivity.class, bundle, 1009);
    }

    @Override
    public void editLiveCourseSuccess(String courseId) {
        ToastUtils.show(context, "编辑直播课程成功");
        Bundle bundle = new Bundle();
        bundle.putString("information", information);
        bundle.putBoolean("isCreat", isCreate);
        bundle.putString("courseId", courseId);
        setResult(RESULT_OK);
        App.openActivityForResult(context, LiveCourseNoticeActivity.class, bundle, 1009);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1009) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
