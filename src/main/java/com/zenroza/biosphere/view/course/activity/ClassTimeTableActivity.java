/*
 * Lets the user build a course timetable, where each row holds a title, a date, a start time and
 * an end time, and submits it with course details carried in the launching intent. initView either
 * seeds blank rows (create mode) or rebuilds rows from the "information" JSON (edit mode).
 * ClassTimeTableAdapter calls back into deleteItem, chooseDate, chooseBegin and chooseEnd, which
 * store the row index and its TextViews in fields that the picker callbacks later write into.
 * toNext serialises the rows and asks the presenter to create or edit the course. On success the
 * notice screen opens with request code 0x3f1, and its OK result closes this screen with OK as
 * well.
 */
package com.zenroza.biosphere.view.course.activity;

import android.app.Activity;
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
import com.zenroza.biosphere.contract.CreatClassCourseContract;
import com.zenroza.biosphere.presenter.CreateClassCoursePresenter;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.StringUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import razerdp.util.KeyboardUtils;

/**
 * 章节列表
 */
public class ClassTimeTableActivity extends BasicsMVPActivity<CreateClassCoursePresenter> implements CreatClassCourseContract.View, ClassTimeTableAdapter.TimeTableClick {
    @BindView(R.id.rlv_class)
    CustomRecyclerView rlvClass;
    private ClassTimeTableAdapter timeTableAdapter;
    private List<TimeTabBean> timeTabBeans;
    private TextView tvCourseDate, tvStartTime, tvEndTime;
    private TimePickerView dateTimepickerView;
    /**
     * Live date of the row being edited; set by the date picker callback or parsed from the row in
     * chooseBegin, then compared with today in initStartTime.
     */
    private Date openDate;
    /**
     * Start-picker hours; startMinutes.get(k) holds the minutes offered under startHours.get(k),
     * so both lists are read with the same picker index.
     */
    private final List<Integer> startHours = new ArrayList<>();
    private final List<List<Integer>> startMinutes = new ArrayList<>();
    private OptionsPickerView startTimePickerView, endTimePickerView;
    /**
     * End-picker hours, paired index-for-index with the minute lists in endMinute, the same way as
     * the start-picker lists.
     */
    private final List<Integer> endHour = new ArrayList<>();
    private final List<List<Integer>> endMinute = new ArrayList<>();
    private String liveDate = "", startTime = "", endTime = "";
    /**
     * Start hour and minute of the row being edited; written by the start picker callback and by
     * chooseEnd, and read by initEndTimePicker to bound the end choices.
     */
    private int hourStar, minuteStart;
    /**
     * Adapter position of the row whose picker is open; every picker callback writes into this
     * row, so it must be set before a picker is shown.
     */
    private int clickIndex = 0;
    /**
     * True seeds blank rows and submits through sendClassCourse; false loads rows from
     * "information" and submits through editClassCourse.
     */
    private boolean isCreat = true;
    /**
     * Course id taken from the "information" JSON in edit mode; stays "" when creating.
     */
    private String courseId = "";
    private String information = "";

    /**
     * 课程信息
     */
    private String title = "";//标题
    private String cateId = "";//分类
    private String input = "";//简介
    private String videoPath = "";//视频路径
    private String introduceImage = "";//介绍图片
    private String introduceInput = "";//介绍
    private String resultVideoPath = "";
    private String signUp = "";//最多
    private String signDown = "";//最少
    private String pice = "";//课程价格
    private String coverId = "";//课程封面id
    private String time = "";
    private String money = "";
    private String intruduceIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds rlvClass and the onViewClicked click handler to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected CreateClassCoursePresenter initPresenter() {
        return new CreateClassCoursePresenter(context);
    }

    @Override
    public void initView() {
        initTitle("攒班课表");
        timeTabBeans = new ArrayList<>();
        // The launching intent must carry a Bundle under "base", otherwise the next line throws a
        // NullPointerException; toNext reads the course details from the same Bundle.
        Bundle bundle = getIntent().getExtras().getBundle("base");
        isCreat = bundle.getBoolean("isCreat");

        timeTableAdapter = new ClassTimeTableAdapter(timeTabBeans);
        timeTableAdapter.setTimeTableClick(this);
        rlvClass.setHasFixedSize(true);
        rlvClass.setFocusable(false);
        rlvClass.setNestedScrollingEnabled(false);
        rlvClass.setLayoutManager(new LinearLayoutManager(context));
        rlvClass.setAdapter(timeTableAdapter);

        if (!isCreat) {
            information = bundle.getString("information");
            setInformation();
        } else {
            // Create mode starts with rows numbered 0 and 1, and only row 0 is flagged test, so
            // setTimeTableList sends row 0 with is_free "0".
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

    /**
     * Turns the "information" JSON into rows so that row 0 is always the test slot: a first
     * section with is_free 0 becomes row 0 directly; otherwise a blank, non-test row 0 is inserted
     * and every section moves down by one.
     */
    private void setInformation() {
        MyWorksListBean.DataBean dataBean = GsonUtils.getInstance().fromJson(information, MyWorksListBean.DataBean.class);
        if (null != dataBean) {
            courseId=String.valueOf(dataBean.getId());
        }
        if (dataBean != null && dataBean.getSection() != null) {
            List<MyWorksListBean.DataBean.SectionBean> sectionList = dataBean.getSection();
            for (int i = 0; i < sectionList.size(); i++) {
                TimeTabBean timeTabBean = new TimeTabBean();
                // Example: sections [A with is_free 1, B] give the rows [blank sort 0, A sort 1, B
                // sort 2]; sections [A with is_free 0, B] give [A sort 0 test, B sort 1].
                if (i == 0) {
                    if (sectionList.get(0).getIs_free() == 0) {
                        timeTabBean.setSection_sort(i);
                        timeTabBean.setTitle(sectionList.get(i).getTitle());
                        timeTabBean.setLive_date(sectionList.get(i).getLive_date());
                        timeTabBean.setStart_time(sectionList.get(i).getStart_time());
                        timeTabBean.setEnd_time(sectionList.get(i).getEnd_time());
                        timeTabBean.setTest(true);
                    } else {
                        // Placeholder row 0 that is added before the first real section, so the
                        // list keeps a slot the user can later flag as test.
                        TimeTabBean timeTabBean1 = new TimeTabBean();
                        timeTabBean1.setSection_sort(0);
                        timeTabBean1.setTest(false);
                        timeTabBean1.setTitle("");
                        timeTabBean.setSection_sort(i + 1);
                        timeTabBean.setTitle(sectionList.get(i).getTitle());
                        timeTabBean.setLive_date(sectionList.get(i).getLive_date());
                        timeTabBean.setStart_time(sectionList.get(i).getStart_time());
                        timeTabBean.setEnd_time(sectionList.get(i).getEnd_time());
                        timeTabBeans.add(timeTabBean1);
                    }
                    timeTabBeans.add(timeTabBean);
                } else {
                    // The offset depends only on section 0, so later rows keep the same one-step
                    // shift that the placeholder introduced.
                    if (sectionList.get(0).getIs_free() == 0) {
                        timeTabBean.setSection_sort(i);
                    } else {
                        timeTabBean.setSection_sort(i + 1);
                    }
                    timeTabBean.setTitle(sectionList.get(i).getTitle());
                    timeTabBean.setLive_date(sectionList.get(i).getLive_date());
                    timeTabBean.setStart_time(sectionList.get(i).getStart_time());
                    timeTabBean.setEnd_time(sectionList.get(i).getEnd_time());
                    timeTabBeans.add(timeTabBean);
                }
            }
            timeTableAdapter.setNewInstance(timeTabBeans);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_timetable;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x3f1 is the request code both success callbacks use to open LiveCourseNoticeActivity;
        // once that screen returns OK, this screen passes OK back and closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x3f1) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.img_back, R.id.llyt_add, R.id.tv_to_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.llyt_add:
                // Adding is refused once the list holds 21 rows.
                if (timeTableAdapter.getData().size() >= 21) {
                    ToastUtils.show(context, "最多创建20讲");
                    return;
                }
                timeTableAdapter.getData().size();
                TimeTabBean timeTabBean = new TimeTabBean();
                // The new row's section_sort equals its index, for example 5 when 5 rows exist,
                // which matches the numbering that deleteItem restores.
                timeTabBean.setSection_sort(timeTableAdapter.getData().size());
                timeTableAdapter.getData().add(timeTabBean);
                timeTableAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_to_next:
                toNext();
                break;
        }
    }

    /**
     * Gathers the course fields, builds the timetable JSON and submits it; nothing is sent if any
     * row fails validation.
     */
    private void toNext() {
        Bundle bundle = getIntent().getExtras().getBundle("base");
        // introduceImage and introduceInput are read from top-level intent extras, not from the
        // "base" Bundle; the locals hide the fields of the same names.
        String introduceImage = getIntent().getStringExtra("introduceImage");
        title = bundle.getString("title");
        String introduceInput = getIntent().getStringExtra("introduceInput");
        cateId = bundle.getString("cateId");
        coverId = bundle.getString("coverImage");
        time = bundle.getString("time");
        intruduceIds = bundle.getString("invitationId");
        // max and min are stored as ints in the Bundle and are sent as their decimal strings; an
        // absent key reads as 0.
        signUp = String.valueOf(bundle.getInt("max"));
        signDown = String.valueOf(bundle.getInt("min"));
        money = bundle.getString("money");
        // isPaid is 1 only when money is non-empty and parses above zero. For example, "9.9" gives
        // 1, while "0" or "" gives 0. A non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        int isPaid = "".equals(money) || !(Double.parseDouble(money) > 0) ? 0 : 1;
        // isFree is the inverse of isPaid, so a priced course is sent with isFree "0".
        int isFree = isPaid == 1 ? 0 : 1;

        String timeTableList = setTimeTableList(String.valueOf(isPaid));
        // An empty result means setTimeTableList already showed a toast for the first missing
        // field, so the request is skipped.
        if ("".equals(timeTableList)) {
            return;
        }
        // Re-read here so that the success callbacks forward the current JSON to the notice
        // screen.
        information = bundle.getString("information");
        if (isCreat) {
            presenter.sendClassCourse(cateId, title,
                    coverId, signUp, signDown, time, money, introduceInput, introduceImage, timeTableList, String.valueOf(isFree), intruduceIds);
        } else {
            // courseId is the one parsed in setInformation; in create mode it would still be "".
            presenter.editClassCourse(courseId, "3", cateId, title,
                    coverId, signUp, signDown, time, money, introduceInput, introduceImage, timeTableList, String.valueOf(isFree), intruduceIds);
        }

    }

    /**
     * Validates every row in list order and, for each row, checks title, date, start time and end
     * time in that order; the first empty value shows a toast and returns "". Otherwise it returns
     * a JSON array with one object per row.
     */
    private String setTimeTableList(String isPaid) {
        JSONArray jsonArray = new JSONArray();
        List<TimeTabBean> timeTabBeans = timeTableAdapter.getData();
        // Needs at least one row; deleteItem never removes row 0, so get(0) has a row to read.
        if (!timeTabBeans.get(0).isTest()) {
            // When row 0 is not the test row, it is removed from the adapter list itself before
            // serialising, and the remaining rows keep their stored section_sort values.
            timeTableAdapter.getData().remove(0);
            for (int i = 0; i < timeTableAdapter.getData().size(); i++) {
                JSONObject object = new JSONObject();
                object.put("section_sort", timeTableAdapter.getData().get(i).getSection_sort());
                object.put("title", timeTableAdapter.getData().get(i).getTitle());
                if (StringUtils.isEmpty(timeTableAdapter.getData().get(i).getTitle())) {
                    toast("请填写标题");
                    return "";
                }
                if (StringUtils.isEmpty(timeTableAdapter.getData().get(i).getLive_date())) {
                    toast("请填写日期");
                    return "";
                }
                if (StringUtils.isEmpty(timeTableAdapter.getData().get(i).getStart_time())) {
                    toast("请选择上课时间");
                    return "";
                }
                if (StringUtils.isEmpty(timeTableAdapter.getData().get(i).getEnd_time())) {
                    toast("请选择下课时间");
                    return "";
                }
                object.put("live_date", timeTableAdapter.getData().get(i).getLive_date());
                object.put("start_time", timeTableAdapter.getData().get(i).getStart_time());
                object.put("end_time", timeTableAdapter.getData().get(i).getEnd_time());
                // Without a test row, every remaining row is sent with is_free "1".
                object.put("is_free", "1");
                jsonArray.add(object);
            }
        } else {
            // With a test row, row 0 is sent with is_free "0" and every later row with "1".
            JSONObject jsonObject = new JSONObject();
            if (StringUtils.isEmpty(timeTableAdapter.getData().get(0).getTitle())) {
                toast("请填写标题");
                return "";
            }
            if (StringUtils.isEmpty(timeTableAdapter.getData().get(0).getLive_date())) {
                toast("请填写日期");
                return "";
            }
            if (StringUtils.isEmpty(timeTableAdapter.getData().get(0).getStart_time())) {
                toast("请选择上课时间");
                return "";
            }
            if (StringUtils.isEmpty(timeTableAdapter.getData().get(0).getEnd_time())) {
                toast("请选择下课时间");
                return "";
            }
            jsonObject.put("section_sort", timeTableAdapter.getData().get(0).getSection_sort());
            jsonObject.put("title", timeTableAdapter.getData().get(0).getTitle());
            jsonObject.put("live_date", timeTableAdapter.getData().get(0).getLive_date());
            jsonObject.put("start_time", timeTableAdapter.getData().get(0).getStart_time());
            jsonObject.put("end_time", timeTableAdapter.getData().get(0).getEnd_time());
            jsonObject.put("is_free", "0");
            jsonArray.add(jsonObject);
            for (int i = 1; i < timeTableAdapter.getData().size(); i++) {
                JSONObject object = new JSONObject();
                if (StringUtils.isEmpty(timeTableAdapter.getData().get(i).getTitle())) {
                    toast("请填写标题");
                    return "";
                }
                if (StringUtils.isEmpty(timeTableAdapter.getData().get(i).getLive_date())) {
                    toast("请填写日期");
                    return "";
                }
                if (StringUtils.isEmpty(timeTableAdapter.getData().get(i).getStart_time())) {
                    toast("请选择上课时间");
                    return "";
                }
                if (StringUtils.isEmpty(timeTableAdapter.getData().get(i).getEnd_time())) {
                    toast("请选择下课时间");
                    return "";
                }
                object.put("section_sort", timeTableAdapter.getData().get(i).getSection_sort());
                object.put("title", timeTableAdapter.getData().get(i).getTitle());
                object.put("live_date", timeTableAdapter.getData().get(i).getLive_date());
                object.put("start_time", timeTableAdapter.getData().get(i).getStart_time());
                object.put("end_time", timeTableAdapter.getData().get(i).getEnd_time());
                object.put("is_free", "1");
                jsonArray.add(object);
            }
        }

        // Example result:
        // [{"section_sort":0,"title":"a","live_date":"…","start_time":"09:05","end_time":"10:00","is_free":"0"},
        // …], with values taken directly from the rows.
        return jsonArray.toString();
    }

    /**
     * Adapter callback for a row's delete control. Row 0 is never removed; its test flag is
     * flipped using the isTest value that the adapter passes in.
     */
    @Override
    public void deleteItem(int position, boolean isTest) {
        if (position == 0) {
            timeTableAdapter.getData().get(position).setTest(!isTest);
        } else {
            timeTableAdapter.getData().remove(position);
            // Renumbers the rows after a removal so that section_sort matches the index again, for
            // example sorts 0,1,2,3 with row 2 removed become 0,1,2.
            for (int i = 0; i < timeTableAdapter.getData().size(); i++) {
                timeTableAdapter.getData().get(i).setSection_sort(i);
            }
        }
        timeTableAdapter.notifyDataSetChanged();
    }

    @Override
    public void chooseDate(int position, TextView tvCourseDate, TextView tvStartTime, TextView tvEndTime) {
        KeyboardUtils.close(context);
        clickIndex = position;
        // Kept in fields because the date picker is built once and its callback reads these fields
        // each time, so it updates the views of the row that was tapped last.
        this.tvCourseDate = tvCourseDate;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        initStartDate();
    }

    @Override
    public void chooseBegin(int position, TextView tvStartTime, TextView tvEndTime) {
        KeyboardUtils.close(context);
        clickIndex = position;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        // A start time can only be picked after a date, because the hour range depends on whether
        // that date is today.
        if (TextUtils.isEmpty(timeTableAdapter.getData().get(position).getLive_date())) {
            ToastUtils.show(context, "请选择开播日期");
            return;
        }
        openDate = DateUtil.stringToYMDDate(timeTableAdapter.getData().get(position).getLive_date());
        initStartTime();
    }

    @Override
    public void chooseEnd(int position, TextView tvEndTime) {
        KeyboardUtils.close(context);
        clickIndex = position;
        this.tvEndTime = tvEndTime;
        if (TextUtils.isEmpty(timeTableAdapter.getData().get(position).getLive_date())) {
            ToastUtils.show(context, "请选择开播日期");
            return;
        }
        if (TextUtils.isEmpty(timeTableAdapter.getData().get(position).getStart_time())) {
            ToastUtils.show(context, "请选择开始时间");
            return;
        }

        // The start time has the "HH:mm" form written by the start picker, so "09:05" gives
        // hourStar 9 and minuteStart 5.
        hourStar = Integer.parseInt(timeTableAdapter.getData().get(position).getStart_time().split(":")[0]);
        minuteStart = Integer.parseInt(timeTableAdapter.getData().get(position).getStart_time().split(":")[1]);
        initEndTimePicker();
    }

    /**
     * Builds the year-month-day picker on first use and reuses it afterwards; the selectable range
     * runs from today to the same day 30 years later.
     */
    private void initStartDate() {
        if (null == dateTimepickerView) {
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
            // The pattern carries a trailing space, which Double.parseDouble trims before parsing
            // the number.
            int year = (int) Double.parseDouble(formatter.format(date));
            formatter = new SimpleDateFormat("MM ");
            int mouth = (int) Double.parseDouble(formatter.format(date));
            formatter = new SimpleDateFormat("dd ");
            int day = (int) Double.parseDouble(formatter.format(date));
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so the formatted month is reduced by one.
            startDate.set(year, mouth - 1, day);
            Calendar endDate = Calendar.getInstance();
            endDate.set(year + 30, mouth - 1, day);

            // Choosing a date clears the row's start and end times and the option lists, so that
            // times picked for an earlier date cannot remain.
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
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "")
                    .isCenterLabel(false)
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
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setDecorView(null)
                    .build();
        }
        dateTimepickerView.show();
    }

    /**
     * Rebuilds the start-time picker on each open; when the row's date is today, past hours and
     * past minutes of the current hour are left out.
     */
    private void initStartTime() {
        // rebuild the option lists so repeated opens don't append duplicates
        startHours.clear();
        startMinutes.clear();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        int year = (int) Double.parseDouble(formatter.format(openDate));
        int year1 = (int) Double.parseDouble(formatter.format(date));
        formatter = new SimpleDateFormat("MM ");
        int mouth = (int) Double.parseDouble(formatter.format(openDate));
        int mouth1 = (int) Double.parseDouble(formatter.format(date));
        formatter = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(formatter.format(openDate));
        int day1 = (int) Double.parseDouble(formatter.format(date));
        int currentHour = (int) Double.parseDouble(new SimpleDateFormat("HH ").format(date));
        int currentMinute = (int) Double.parseDouble(new SimpleDateFormat("mm ").format(date));
        LogUtils.e("时间", "  year " + year + "  mouth  " + mouth + "   day " + day);
        // Compares year, month and day of the chosen date with the current date to detect today.
        if (day == day1 && year1 == year && mouth == mouth1) {
            for (int i = currentHour; i < 24; i++) {
                startHours.add(i);
            }
        } else {
            for (int i = 0; i < 24; i++) {
                startHours.add(i);
            }
        }
        // Example at 14:37 today: the hours are 14 to 23, hour 14 offers minutes 37 to 59, and
        // every later hour offers 0 to 59. Any other date offers 0 to 23 with 0 to 59.
        for (int i = 0; i < startHours.size(); i++) {
            List<Integer> minutes = new ArrayList<>();
            if (day == day1 && year1 == year && mouth == mouth1) {
                if (i == 0) {
                    for (int j = currentMinute; j < 60; j++) {
                        minutes.add(j);
                    }
                } else {
                    for (int j = 0; j < 60; j++) {
                        minutes.add(j);
                    }
                }
            } else {
                for (int j = 0; j < 60; j++) {
                    minutes.add(j);
                }
            }
            startMinutes.add(minutes);
        }
        // options1 indexes startHours and option2 indexes that hour's minute list, so both lists
        // must be filled before setPicker.
        startTimePickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            hourStar = startHours.get(options1);
            minuteStart = startMinutes.get(options1).get(option2);
            if (endHour != null) {
                endHour.clear();
            }
            if (endMinute != null) {
                endMinute.clear();
            }
            endTime = "";
            tvEndTime.setText("请选择时间");
            // Zero-pads both parts, so 9 and 5 become "09:05", the form that chooseEnd splits on
            // ":".
            startTime = (hourStar < 10 ? "0" + hourStar : String.valueOf(hourStar)) + ":" + (minuteStart < 10 ? "0" + minuteStart : String.valueOf(minuteStart));
            tvStartTime.setText(startTime);
            timeTableAdapter.getData().get(clickIndex).setStart_time(startTime);
            // A new start time invalidates the old end time, so the row's end is cleared and must
            // be picked again.
            timeTableAdapter.getData().get(clickIndex).setEnd_time("");
        })
                .setLabels("时", "分", "秒")
                .isCenterLabel(false)
                .setTitleText("开始时间")
                .setDividerColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_666666))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_999999))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTitleColor(ContextCompat.getColor(context, R.color.color_666666))
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 0)
                .setBgColor(0xFFFFFFFF)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        startTimePickerView.setPicker(startHours, startMinutes);
        startTimePickerView.show();
    }

    /**
     * Builds end choices from the start time up to three hours later, both ends included, ending
     * before midnight.
     */
    private void initEndTimePicker() {
        // rebuild the option lists so repeated opens don't append duplicates
        endHour.clear();
        endMinute.clear();
        // Example for a 10:15 start: the hours are 10 to 13; hour 10 offers minutes 15 to 59,
        // hours 11 and 12 offer 0 to 59, and hour 13 offers 0 to 15, so the latest end is 13:15.
        int endHourLimit = Math.min(hourStar + 4, 24);
        for (int i = hourStar; i < endHourLimit; i++) {
            endHour.add(i);
        }

        for (int i = 0; i < endHour.size(); i++) {
            List<Integer> minutes = new ArrayList<>();
            // The first-hour rule is checked first, so when only one hour is offered (a start at
            // 23:xx) the minutes run from minuteStart to 59.
            if (i == 0) {
                for (int j = minuteStart; j < 60; j++) {
                    minutes.add(j);
                }
            } else if (i == endHour.size() - 1) {
                for (int j = 0; j < minuteStart + 1; j++) {
                    minutes.add(j);
                }
            } else {
                for (int j = 0; j < 60; j++) {
                    minutes.add(j);
                }
            }

            endMinute.add(minutes);
        }

        // Writes the zero-padded "HH:mm" end into the clicked row; the row's start time is not
        // changed.
        endTimePickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            int endHour_ = endHour.get(options1);
            int endMinute_ = endMinute.get(options1).get(option2);
            endTime = (endHour_ < 10 ? "0" + endHour_ : String.valueOf(endHour_)) + ":" + (endMinute_ < 10 ? "0" + endMinute_ : String.valueOf(endMinute_));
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
        endTimePickerView.setPicker(endHour, endMinute);
        endTimePickerView.show();
    }

    /**
     * Presenter callback after a successful create; result is passed on as the course id to the
     * notice screen.
     */
    @Override
    public void sendClassCourseSuccess(String result) {
        ToastUtils.show(context, "发布攒班课程成功");
        Bundle bundle = new Bundle();
        bundle.putString("information", information);
        bundle.putBoolean("isCreat", isCreat);
        bundle.putString("courseId", result);
        setResult(Activity.RESULT_OK);
        // Opened for result with 0x3f1, so onActivityResult closes this screen once the notice
        // screen returns OK.
        App.openActivityForResult(context, LiveCourseNoticeActivity.class, bundle, 0x3f1);
    }

    /**
     * Presenter callback after a successful edit; it opens the notice screen exactly as the create
     * path does.
     */
    @Override
    public void editClassCourseSuccess(String result) {
        ToastUtils.show(context, "编辑攒班课程成功");
        Bundle bundle = new Bundle();
        bundle.putString("information", information);
        bundle.putBoolean("isCreat", isCreat);
        bundle.putString("courseId", result);
        setResult(Activity.RESULT_OK);
        App.openActivityForResult(context, LiveCourseNoticeActivity.class, bundle, 0x3f1);
    }
}
