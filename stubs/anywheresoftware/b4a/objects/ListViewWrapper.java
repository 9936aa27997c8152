// Stand-in for the compiler's runtime library: a list of single-line rows whose look follows the
// template label of getSingleLineLayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence> items = new ArrayList<CharSequence>();
	private SingleLineLayout singleLine;

	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
		int itemHeight;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView template = getSingleLineLayout().Label.getObject();
			TextView row = new TextView(parent.getContext());
			row.setTypeface(template.getTypeface());
			row.setTextSize(0, template.getTextSize());
			row.setTextColor(template.getTextColors());
			row.setSingleLine(true);
			row.setGravity(android.view.Gravity.CENTER_VERTICAL);
			// An ItemHeight of 0 lets a row take its text's height here, while B4A's single-line
			// layout starts with a fixed item height.
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					singleLine.itemHeight > 0 ? singleLine.itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
			row.setText(items.get(position));
			return row;
		}
	};

	@Override
	public void setObject(ListView list) {
		super.setObject(list);
		list.setAdapter(adapter);
	}

	public SingleLineLayout getSingleLineLayout() {
		if (singleLine == null) {
			singleLine = new SingleLineLayout();
			singleLine.Label.setObject(new TextView(getObject().getContext()));
		}
		return singleLine;
	}

	public void AddSingleLine(CharSequence text) {
		items.add(text);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}
}
