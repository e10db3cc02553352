/*
 * Measures ResizingILDContainerLayout with a country child and a rate child at an exact width of
 * 720. It checks how the width is split between them. widths() builds the layout in code, adds
 * both children with their resource ids, calls onFinishInflate, then measures, and reports both
 * measured widths.
 */
package com.android.phone.common.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;

import com.android.messaging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResizingILDContainerLayoutTest {

    /** Measures the layout at a width of 720 with 8 + 8 margins on each child; returns both widths. */
    private static String widths(int countryWidth, int rateWidth) {
        ResizingILDContainerLayout layout = new ResizingILDContainerLayout(RuntimeEnvironment.getApplication());
        View country = child(layout, R.id.ild_country, countryWidth);
        View rate = child(layout, R.id.ild_rate, rateWidth);
        layout.onFinishInflate();
        layout.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        return country.getMeasuredWidth() + " " + rate.getMeasuredWidth();
    }

    /**
     * The minimum width gives each child its wrap-content width; margins of 8 on both sides take
     * 16 per child.
     */
    private static View child(LinearLayout layout, int id, int width) {
        View view = new View(layout.getContext());
        view.setId(id);
        view.setMinimumWidth(width);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 0, 8, 0);
        layout.addView(view, params);
        return view;
    }

    @Test
    public void splitsTheWidthUnlessOneChildFitsInItsHalf() {
        // 720 minus four margins of 8 leaves 688, half of it 344: 400 and 500 both exceed 344, so
        // each gets 344; when 100 fits in its half, the other child gets 688 - 100 = 588.
        assertEquals("344 344", widths(400, 500));
        assertEquals("100 588", widths(100, 500));
        assertEquals("588 100", widths(500, 100));
    }
}
