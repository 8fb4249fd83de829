/*
 * Reads the picture list and start index from the intent and feeds them to a ViewPager. Its
 * adapter builds one ImageView per page and loads it with Glide. A page-change listener keeps a
 * "current/total" label in step.
 */
package com.mellarex.cylcproperty.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;

import java.util.List;

/**
 * The pictures of a record full screen, one page each: "key_pic_list" holds their addresses and
 * "key_index" the one shown first. A tap on a picture closes the screen.
 */
public class ShowPicListActivity extends Activity {

    private static final String KEY_PIC_LIST = "key_pic_list";
    private static final String KEY_INDEX = "key_index";

    /**
     * Set once in onCreate from the intent; getCount and showIndex both read its size, so the
     * extra must be present.
     */
    private List<String> mList;
    private TextView mIndexTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic_list);
        mList = getIntent().getStringArrayListExtra(KEY_PIC_LIST);
        // With no index extra, the first picture is shown.
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        mIndexTxt = (TextView) findViewById(R.id.show_pic_index_txt);
        ViewPager viewPager = (ViewPager) findViewById(R.id.show_pic_view_pager);
        viewPager.setAdapter(new PicAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(index);
        // ViewPager reports no page selection when the item does not change, so for index 0 the
        // label would stay blank without this call.
        showIndex(index);
    }

    private void showIndex(int position) {
        // Position is zero-based: position 0 of three pictures shows "1/3".
        mIndexTxt.setText((position + 1) + "/" + mList.size());
    }

    class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ShowPicListActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Glide loads the address asynchronously and ties the load to this activity's
            // lifecycle.
            Glide.with(ShowPicListActivity.this).load(mList.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // ViewPager calls this for pages outside the range it keeps; removing the view lets it
            // be collected.
            container.removeView((View) object);
        }
    }
}
