/*
 * A frame layout that wraps a grid found among its inflated children and hands that grid an
 * adapter. The grid is looked up in onFinishInflate, so setAdapter does nothing before inflation
 * finishes or when the adapter is null.
 */
package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.android.vcard.R;

/**
 * Provide a list of non-media items (everything except image/video/audio)
 *
 */
public class MoreView extends FrameLayout{

    private GridView mMoreGrid;
    
    private int mThemeColor;
    
	public MoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMoreGrid = (GridView)findViewById(R.id.more_grid);
    }
	
    public void onPause() {
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    
	public void setThemeColor(final int color) {
        mThemeColor = color;
    }
	
	public void setAdapter(final MoreGridAdapter adpater){
		if(adpater != null && mMoreGrid != null){
			mMoreGrid.setAdapter(adpater);
			// Notifying after attaching makes the grid draw the adapter's current items at once.
			adpater.notifyDataSetChanged();
		}
	}

}
