/*
 * Lays out two child views side by side and splits the container width between them.
 * onFinishInflate caches both children by id, and onMeasure relies on that cache. onMeasure
 * measures the children unconstrained, writes their layout-param widths, then runs the normal
 * LinearLayout pass with those widths.
 */
package com.android.phone.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.messaging.R;

public class ResizingILDContainerLayout extends LinearLayout {
    private View countryView;
    private View rateView;

    public ResizingILDContainerLayout(Context context) {
        super(context);
    }

    public ResizingILDContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizingILDContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ResizingILDContainerLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.countryView = findViewById(R.id.ild_country);
        this.rateView = findViewById(R.id.ild_rate);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring without constraints gives each view its natural width, which decides below
        // whether it fits in half the space.
        this.countryView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        this.rateView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LinearLayout.LayoutParams countryLayoutParams = (LinearLayout.LayoutParams) this.countryView.getLayoutParams();
        LinearLayout.LayoutParams rateLayoutParams = (LinearLayout.LayoutParams) this.rateView.getLayoutParams();
        // The usable width is the container size minus both views' horizontal margins; for
        // example, 400 with four margins of 8 gives 368 and a half of 184.
        int totalWidth = (MeasureSpec.getSize(widthMeasureSpec) - countryLayoutParams.leftMargin) - countryLayoutParams.rightMargin;
        totalWidth = (totalWidth - rateLayoutParams.leftMargin) - rateLayoutParams.rightMargin;
        int columnWidth = totalWidth / 2;
        int countryViewMeasuredWidth = this.countryView.getMeasuredWidth();
        int rateViewMeasuredWidth = this.rateView.getMeasuredWidth();
        // Split the width in half, unless one view fits in its half; then that view keeps its
        // measured width and the other one gets the rest.
        if (columnWidth <= countryViewMeasuredWidth && columnWidth > rateViewMeasuredWidth) {
            // With 368 usable, country needing 250 and rate needing 100, rate keeps 100 and
            // country gets 268.
            columnWidth = totalWidth - rateViewMeasuredWidth;
        } else if (columnWidth > countryViewMeasuredWidth && columnWidth <= rateViewMeasuredWidth) {
            rateViewMeasuredWidth = totalWidth - countryViewMeasuredWidth;
            columnWidth = countryViewMeasuredWidth;
        } else {
            // Either both views fit or neither does, so each gets an equal half.
            rateViewMeasuredWidth = columnWidth;
        }
        countryLayoutParams.width = columnWidth;
        rateLayoutParams.width = rateViewMeasuredWidth;
        // Runs last so the parent measures the children with the widths just written.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
