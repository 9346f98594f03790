/*
 * Shows the image URLs passed in the starting intent as a grid, with each cell an ImageView that
 * the shared image loader fills asynchronously.
 */
package com.alex.wallpapers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class ImageGridActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_grid);

        // The resource id 0 passed below is never inflated, because the getView override builds
        // its own views.
        String[] imageUrls = getIntent().getStringArrayExtra("com.nostra13.example.universalimageloader.IMAGES");
        ((GridView) findViewById(R.id.gridview)).setAdapter(new ArrayAdapter<String>(this, 0, imageUrls) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused rather than rebuilt, and each is simply handed the URL
                // at its new position.
                ImageView imageView = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                imageLoader.displayImage(getItem(position), imageView);
                return imageView;
            }
        });
    }
}
