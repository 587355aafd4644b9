/*
 * Date picker dialog made of three ListViews for year, month and day, each treated as three rows
 * tall with the middle row as the selection. Builder.create inflates the layout, wires the
 * optional confirm and cancel listeners, binds the lists and calls initListViews. initListViews
 * fills the padded value lists, centres today and installs a snap-on-idle scroll listener on each
 * list. getStr later reads the lists' scroll positions back into a date string, so it only works
 * after create has run on the same Builder.
 */
package cn.drabevo.songyuhuahui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自定义Dialog
 */
public class CustomTimeDialog extends Dialog {

    /**
     * create calls this with R.style.Dialog.
     */
    public CustomTimeDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Calling create again rebinds the Builder's list and adapter fields to the new dialog's
     * views, so getStr reads the last dialog created.
     */
    public static class Builder {
        private Context context;
        /**
         * Either may stay null; create then leaves that button with no click listener.
         */
        private OnClickListener positiveButtonClickListener,
                negativeButtonClickListener;
        private MyAdapter v1Adapter;
        private MyAdapter v2Adapter;
        private MyAdapter v3Adapter;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns the Builder so calls can be chained before create.
         */
        public Builder setPositiveButton(
                OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(
                OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Must run before getStr, since it binds lv1, lv2 and lv3 and fills their adapters.
         */
        public CustomTimeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomTimeDialog dialog = new CustomTimeDialog(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_time, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the confirm button
            if (positiveButtonClickListener != null) {
                // The listener receives the dialog and BUTTON_POSITIVE; the click does not dismiss
                // the dialog, so the listener has to.
                layout.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });

            }
            // set the cancel button
            if (negativeButtonClickListener != null) {
                // Same pattern for cancel, passing BUTTON_NEGATIVE; dismissing is again left to
                // the listener.
                layout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                });

            }

            // Bound before initListViews, which attaches adapters and scroll listeners to these
            // views.
            lv1 = layout.findViewById(R.id.lv1);
            lv2 = layout.findViewById(R.id.lv2);
            lv3 = layout.findViewById(R.id.lv3);
            initListViews();

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * year, month (1-based) and day hold today's date once initListViews runs; getStr adds
         * year to the year list's scroll position.
         */
        private int year, month, day, y;
        /**
         * Each list starts and ends with a blank entry so the first and last real values can sit
         * in the middle row.
         */
        private ArrayList<String> mouth_list, day_list, year_list;

        /**
         * Read by getStr after the dialog is shown to find which rows the user scrolled to.
         */
        ListView lv1, lv2, lv3;

        /**
         * Reads today's date, builds the value lists, then for each list sets an adapter, scrolls
         * so today sits in the middle row, highlights that row, and adds a listener that snaps it
         * to whole rows when scrolling stops.
         */
        private void initListViews() {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);


            y = year - 2000 + 1;

            year_list = new ArrayList<String>();
            mouth_list = new ArrayList<String>();
            day_list = new ArrayList<String>();

            // Must run after year is set, since the year list is built from it.
            getContent(year_list, mouth_list, day_list);

            lv1.setAdapter(v1Adapter = new MyAdapter(year_list, "年"));
            // The year list always starts at position 0, so its middle row, index 1, is the
            // current year.
            lv1.setSelection(0);
            v1Adapter.setSelectionPosition(1);
            // Only the idle state acts: after a drag or fling ends, the list is snapped so a whole
            // row fills the middle.
            lv1.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    switch (scrollState) {
                        case SCROLL_STATE_IDLE:
                            int p = 0;
                            // The first child on screen; its top is zero or negative by the height
                            // it has scrolled off the top.
                            View c = lv1.getChildAt(p);
                            int top = c.getTop();
                            // Integer division before conversion to float: a measured height of
                            // 301 gives 100.
                            float itemHeight = lv1.getMeasuredHeight() / 3;

                            // Fraction of the top row that is hidden; with a 100 px row and top at
                            // -80, i is 0.8.
                            float i = (0 - top) / itemHeight;
                            // Under three quarters hidden, keep that row on top and highlight the
                            // one below it, which is in the middle.
                            if (i < 0.75) {
                                lv1.setSelection(lv1.getFirstVisiblePosition());
                                v1Adapter.setSelectionPosition(lv1.getFirstVisiblePosition() + 1);
                            }
                            // Over three quarters hidden, scroll one row down and highlight the
                            // row after the new first one; with i at 0.8 the list moves up one
                            // row.
                            if (i > 0.75 && i < 1) {
                                lv1.setSelection(lv1.getFirstVisiblePosition() + 1);
                                v1Adapter.setSelectionPosition(lv1.getFirstVisiblePosition() + 2);
                            }
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            break;
                        case SCROLL_STATE_FLING:
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });

            lv2.setAdapter(v2Adapter = new MyAdapter(mouth_list, "月"));
            // Calendar.MONTH is zero-based, so in March it is 2; position 2 on top puts index 3,
            // "3月", in the middle, and index 3 is highlighted.
            lv2.setSelection(c.get(Calendar.MONTH));
            v2Adapter.setSelectionPosition(c.get(Calendar.MONTH) + 1);
            // Same snapping rule as the year list.
            lv2.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    switch (scrollState) {
                        case SCROLL_STATE_IDLE:
                            int p = 0;
                            View c = lv2.getChildAt(p);
                            int top = c.getTop();
                            float itemHeight = lv2.getMeasuredHeight() / 3;

                            float i = (0 - top) / itemHeight;
                            if (i < 0.75) {
                                lv2.setSelection(lv2.getFirstVisiblePosition());
                                v2Adapter.setSelectionPosition(lv2.getFirstVisiblePosition() + 1);
                            }
                            if (i > 0.75 && i < 1) {
                                lv2.setSelection(lv2.getFirstVisiblePosition() + 1);
                                v2Adapter.setSelectionPosition(lv2.getFirstVisiblePosition() + 2);
                            }
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            break;
                        case SCROLL_STATE_FLING:
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });

            lv3.setAdapter(v3Adapter = new MyAdapter(day_list, "日"));
            // On the 15th, position 14 on top puts index 15, "15日", in the middle, and index 15 is
            // highlighted.
            lv3.setSelection(day - 1);
            v3Adapter.setSelectionPosition(day);
            // Same snapping rule as the year list.
            lv3.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    switch (scrollState) {
                        case SCROLL_STATE_IDLE:
                            int p = 0;
                            View c = lv3.getChildAt(p);
                            int top = c.getTop();
                            float itemHeight = lv3.getMeasuredHeight() / 3;

                            float i = (0 - top) / itemHeight;
                            if (i < 0.75) {
                                lv3.setSelection(lv3.getFirstVisiblePosition());
                                v3Adapter.setSelectionPosition(lv3.getFirstVisiblePosition() + 1);
                            }
                            if (i > 0.75 && i < 1) {
                                lv3.setSelection(lv3.getFirstVisiblePosition() + 1);
                                v3Adapter.setSelectionPosition(lv3.getFirstVisiblePosition() + 2);
                            }
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            break;
                        case SCROLL_STATE_FLING:
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });


        }

        /**
         * Fills the three lists in order, using the index as both list position and value, so
         * entry k holds k for months and days.
         */
        private void getContent(List<String> year_list, List<String> mouth_list, List<String> day_list) {
            // The year list has four entries: blank, this year, next year, blank, so only two
            // years can be picked.
            for (int i = 0; i < 4; i++) {
                if (i == 0) {
                    year_list.add(i, "");
                } else if (i == 1) {
                    year_list.add(i, year + "");
                } else if (i == 2) {
                    year_list.add(i, year + 1 + "");
                } else {
                    year_list.add(i, "");
                }
            }

            // Fourteen entries: blank, months 1 to 12, blank.
            for (int j = 0; j < 12 + 2; j++) {
                if (j == 0 || j == 12 + 1) {
                    mouth_list.add(j, "");
                } else {
                    mouth_list.add(j, j + "");
                }
            }

            // Always 33 entries, days 1 to 31, whatever month is chosen; getStr clamps a day the
            // month lacks.
            for (int k = 0; k < 31 + 2; k++) {
                if (k == 0 || k == 31 + 1) {
                    day_list.add(k, "");
                } else {
                    day_list.add(k, k + "");
                }
            }


        }

        /**
         * Returns yyyy-MM-dd built from each list's first visible row. Because of the blank
         * padding, that row sits just above the middle one. Month and day add 1, so a first
         * visible month of 2 gives "03". The year adds the current year, so index 0 gives this
         * year and index 1 gives next year. A day past the end of the chosen month gives its last
         * day, e.g. April 31 gives "04-30".
         */
        public String getStr() {

            // the year list starts with the current year, one item after the blank top item
            int selectedYear = lv1.getFirstVisiblePosition() + year;
            int selectedMonth = lv2.getFirstVisiblePosition() + 1;
            int selectedDay = lv3.getFirstVisiblePosition() + 1;
            Calendar chosen = Calendar.getInstance();
            // Day is set to 1 before reading the month length, so a day like 31 cannot roll the
            // lenient Calendar into the next month first.
            chosen.set(selectedYear, selectedMonth - 1, 1);
            // For February of a non-leap year, a first visible day of 29 gives day 30, which
            // clamps to 28.
            selectedDay = Math.min(selectedDay, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));

            String yearText = null;
            String monthText = null;
            String dayText = null;

            // Month and day are zero-padded to two digits; the year is written as is.
            if (selectedMonth < 10) {
                monthText = "0" + String.valueOf(selectedMonth);
            } else {
                monthText = String.valueOf(selectedMonth);
            }

            if (selectedDay < 10) {
                dayText = "0" + String.valueOf(selectedDay);
            } else {
                dayText = String.valueOf(selectedDay);
            }

            yearText = String.valueOf(selectedYear);

            return yearText + "-" + monthText + "-" + dayText;
        }


        /**
         * Renders one picker column; the row at mPosition is drawn larger and darker to mark the
         * selection.
         */
        private class MyAdapter extends BaseAdapter {
            private ArrayList<String> list;
            private int mPosition;
            private String unit;

            public MyAdapter(ArrayList<String> list, String unit) {
                this.list = list;
                this.unit = unit;
            }

            /**
             * Redraws the list so only the new position is highlighted.
             */
            public void setSelectionPosition(int p) {
                mPosition = p;
                notifyDataSetChanged();
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = LayoutInflater.from(context).inflate(R.layout.layout_list_dialog_item, null);
                TextView tv = v.findViewById(R.id.tv);

                // The blank padding rows at either end get no unit suffix.
                if (position == 0 || position == list.size() - 1) {
                    tv.setText(list.get(position));
                } else {
                    tv.setText(list.get(position) + unit);
                }

                // Highlighted row uses color_3 at 16sp; every other row uses color_8F at 14sp.
                if (mPosition == position) {
                    tv.setTextColor(context.getResources().getColor(R.color.color_3));
                    tv.setTextSize(16);
                } else {
                    tv.setTextColor(context.getResources().getColor(R.color.color_8F));
                    tv.setTextSize(14);
                }

                return v;
            }

        }
    }

}
