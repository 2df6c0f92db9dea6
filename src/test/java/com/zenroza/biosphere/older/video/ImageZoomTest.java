/*
 * Opens ImageZoomActivity with three image URLs and a start position. It checks that each URL
 * becomes a page and that the list settles on the requested one, then taps that page to close the
 * screen.
 */
package com.zenroza.biosphere.older.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.AreaTestSupport;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.common.ImageZoomActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile's and the questions' images open large at the tapped one; a tap closes them. */
@RunWith(RobolectricTestRunner.class)
public class ImageZoomTest extends AreaTestSupport {

    @Test
    public void opensAtTheTappedImageAndClosesOnATap() {
        // IMG_POSITION is zero-based, so 2 selects the third URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageZoomActivity.class)
                .putStringArrayListExtra("IMG_KEY", new ArrayList<>(Arrays.asList("http://localhost/1.png",
                        "http://localhost/2.png", "http://localhost/3.png")))
                .putExtra("IMG_POSITION", 2);
        ImageZoomActivity activity = Robolectric.buildActivity(ImageZoomActivity.class, intent).setup().get();
        RecyclerView pages = activity.findViewById(R.id.rv_preview);
        assertEquals(3, pages.getAdapter().getItemCount());
        // The list reaches the start position after setup, so the test waits until that page is
        // the first visible one.
        until(() -> ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition() == 2);

        tap(pages.getLayoutManager().findViewByPosition(2));
        // Finishing happens within the tap, so isFinishing is checked at once, without a wait.
        assertTrue(activity.isFinishing());
    }
}
