/*
 * Backs a grid of attachment choices. Each AttachmentItem in the list becomes one inflated cell
 * that shows its name and icon. A click on a cell passes that item to the ItemClickCallback most
 * recently set. Cells are recycled by keeping a ViewHolder in each view's tag.
 */
package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vcard.R;

import java.util.List;

public class MoreGridAdapter extends BaseAdapter{
    private LayoutInflater mInflater;
    private List<AttachmentItem> mAttachItemList;
    
    public MoreGridAdapter(Context context, List<AttachmentItem> itemList){
    	this.mInflater = LayoutInflater.from(context);
    	mAttachItemList = itemList;
    }
    
	@Override
	public int getCount() {
		// A null list counts as zero items, so the grid shows nothing.
		return mAttachItemList == null ? 0 : mAttachItemList.size();
	}

	@Override
	public Object getItem(int pos) {
		int cnt = (mAttachItemList == null ? 0 : mAttachItemList.size());
		// A position past the end yields null instead of throwing.
		return (pos < cnt) ? mAttachItemList.get(pos) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// For a position past the end, no view is built and null is returned.
		if(position < mAttachItemList.size()){//make sure the position is within the list
			final AttachmentItem itemData = mAttachItemList.get(position);
			ViewHolder vh;
	        if (convertView == null) {
	        	convertView = mInflater.inflate(R.layout.icon_list_item_vertical, null);
	        	vh = new ViewHolder();
	        	vh.image = (ImageView)convertView.findViewById(R.id.icon);
	        	vh.name = (TextView)convertView.findViewById(R.id.text1);
	        	convertView.setTag(vh);
	        }
	        else{
	        	// A recycled view must carry the ViewHolder set at inflation, or this cast fails.
	        	vh = (ViewHolder)(convertView.getTag());
	        }
	        vh.name.setText(itemData.name);
	        vh.image.setImageResource(itemData.iconRes);
	        // The listener is replaced on every bind, so a recycled cell reports the item it shows
	        // now and not the one it first showed.
	        convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The callback is read at click time, so one set after binding still takes
					// effect, and with none set clicks are ignored.
					if(callback != null){
						callback.itemCallbackFunc(itemData);
					}
				}
	        });
	        
	        view = convertView;
		}
		return view;
	}
	
	public class ViewHolder{
		ImageView image;
		TextView name;
	}
	
	private ItemClickCallback callback;
	public void setItemClickCallback(ItemClickCallback ic){
		callback = ic;
	}
	public interface ItemClickCallback{
		void itemCallbackFunc(AttachmentItem att);
	}
}
