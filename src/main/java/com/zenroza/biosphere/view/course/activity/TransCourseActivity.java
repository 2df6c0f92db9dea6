/*
 * Looks up the course named by the "courseId" extra and forwards to the screen that matches the
 * returned course type, closing itself in every outcome. The request goes through RetrofitFactory,
 * is unwrapped by RxBasicsFunc1 and is delivered on the main thread. The subscription is kept so
 * that onDestroy can cancel it if the page goes away before the response arrives.
 */
package com.zenroza.biosphere.view.course.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.CourseInfoBean;

import io.reactivex.disposables.Disposable;

/**
 * 过渡页面
 */
public class TransCourseActivity extends AppCompatActivity {
    /**
     * Set in onSubscribe and disposed in onDestroy, so a pending request stops when the activity
     * is destroyed early.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is -1 when the extra is absent, and it is still passed unchanged to getCourseInfo.
        final int courseId = getIntent().getIntExtra("courseId", -1);

        RetrofitFactory.getInstance(this).create(Api.class)
                .getCourseInfo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseInfoBean>>(this, false) {

                    @Override
                    protected void success(BasicsResponse<CourseInfoBean> value) {
                        // Finishing first removes this page from the back stack before the next
                        // screen opens. Types 1 and 2 share CourseDetailActivity, 3 opens the
                        // series overview and 4 the group discount page; for example, type 3 with
                        // courseId 12 starts SeriesCourseOverviewActivity carrying 12. Any other
                        // type only closes this page.
                        finish();
                        Bundle bundle = new Bundle();
                        if (value.getData().type == 1 || value.getData().type == 2) {
                            bundle.putInt("courseId", courseId);
                            App.launch(TransCourseActivity.this, CourseDetailActivity.class, bundle);
                        } else if (value.getData().type == 3) {
                            bundle.putInt("courseId", courseId);
                            App.launch(TransCourseActivity.this, SeriesCourseOverviewActivity.class, bundle);
                        } else if (value.getData().type == 4) {
                            bundle.putInt("courseId", courseId);
                            App.launch(TransCourseActivity.this, GroupCourseDiscountActivity.class, bundle);
                        }
                        // Zero enter and exit animations keep the hop through this page from
                        // showing.
                        overridePendingTransition(0, 0);
                    }

                    @Override
                    protected void error(int code, String error) {
                        // The base observer handles the error first; the page then closes because
                        // there is nowhere to forward to.
                        super.error(code, error);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only stores the handle for onDestroy.
                        disposable = d;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
