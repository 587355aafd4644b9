/*
 * A reusable row of three image-and-label entries, built by inflating item_yanse into this layout
 * and keeping references to its child views. A click on either the image or the label of an entry
 * sends that entry's current label text to one shared HuapinItemLayout.OnClickTextListener.
 * setYanseValue fills all three entries in one call. showQingXz and hideQingXz switch between the
 * qingxuanze_text prompt and the yanse_tip_layout block. The listener can be set before or after
 * the values, because each click reads it at that moment.
 */
package cn.drabevo.songyuhuahui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;

public class  YanseItemLayout extends LinearLayout{

    Context mContext;
    ImageView      yanse_img;
    TextView       yanse_text;
    ImageView       yanse_img2;
    TextView       yanse_text2;
    ImageView      yanse_img3;
    TextView       yanse_text3;
    TextView       qingxuanze_text;
    LinearLayout   yanse_tip_layout;
    View view_line;
    /**
     * Null until setYanseListener is called; clicks made while it is null do nothing.
     */
    HuapinItemLayout.OnClickTextListener mListener;

    /**
     * Passes null attributes, so the view is built with no XML attributes.
     */
    public YanseItemLayout(Context context,String yanse) {
        this(context,null,yanse);
    }

    public YanseItemLayout(Context context, @Nullable AttributeSet attrs,String yanse) {
        super(context, attrs);
        init(context,yanse);
    }

    private void init(Context context,String yanse) {
        mContext = context;
        // With this as the root, the layout is attached as children and the call returns this
        // layout, so the lookups below search its own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.item_yanse, this);
        yanse_text = view.findViewById(R.id.yanse_text);
        yanse_img = view.findViewById(R.id.yanse_img);
        yanse_text2 = view.findViewById(R.id.yanse_text2);
        yanse_img2 = view.findViewById(R.id.yanse_img2);
        yanse_text3 = view.findViewById(R.id.yanse_text3);
        yanse_img3 = view.findViewById(R.id.yanse_img3);
        qingxuanze_text = view.findViewById(R.id.qingxuanze_text);
        yanse_tip_layout = view.findViewById(R.id.yanse_tip_layout);
        view_line = view.findViewById(R.id.view_line);

        // Each entry's image and label share one behaviour: the label text is read when the click
        // happens, so text changed later by setYanseValue is what gets reported.
        yanse_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener !=null){
                    mListener.clickText(yanse_text.getText().toString());
                }
            }
        });
        yanse_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener !=null){
                    mListener.clickText(yanse_text.getText().toString());
                }
            }
        });
        yanse_img2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener !=null){
                    mListener.clickText(yanse_text2.getText().toString());
                }
            }
        });
        yanse_text2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener !=null){
                    mListener.clickText(yanse_text2.getText().toString());
                }
            }
        });
        yanse_img3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener !=null){
                    mListener.clickText(yanse_text3.getText().toString());
                }
            }
        });
        yanse_text3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener !=null){
                    mListener.clickText(yanse_text3.getText().toString());
                }
            }
        });
    }

    /**
     * The second and third entries are always set as given, while the first entry's visibility
     * depends on its text.
     */
    public void setYanseValue(String text, int src, String textTwo, int srctwo, String textThree, int srcthree){
        yanse_text2.setText(textTwo);
        yanse_img2.setImageResource(srctwo);
        // For example, text "全部" makes the first image INVISIBLE but still loads src, and the
        // image keeps its space; any other text shows the image.
        if("全部".equals(text)){
            yanse_img.setVisibility(View.INVISIBLE);
            yanse_text.setText(text);
            yanse_img.setImageResource(src);
        }else{
            yanse_img.setVisibility(View.VISIBLE);
            yanse_text.setText(text);
            yanse_img.setImageResource(src);
        }
        yanse_text3.setText(textThree);
        yanse_img3.setImageResource(srcthree);
    }

    /**
     * Shows the prompt and removes the tip block from layout (GONE), so the two are never visible
     * together.
     */
    public void showQingXz(){
        qingxuanze_text.setVisibility(View.VISIBLE);
        yanse_tip_layout.setVisibility(View.GONE);
    }
    public void hideQingXz(){
        qingxuanze_text.setVisibility(View.GONE);
        yanse_tip_layout.setVisibility(View.VISIBLE);
    }
    /**
     * Overrides the first image's visibility directly, so it can undo the choice made in
     * setYanseValue.
     */
    public void setYanse_img(int visibility, int src){
        yanse_img.setVisibility(visibility);
        yanse_img.setImageResource(src);
    }

    /**
     * Replaces any earlier listener; passing null stops clicks from being reported.
     */
    public void setYanseListener(HuapinItemLayout.OnClickTextListener mListener){
        this.mListener = mListener;
    }
}
