/*
 * A fragment showing one image, either a URL or a local path. The source is stored in its
 * arguments under ARG_PATH and loaded into the inflated ImageView by GlideUtils.
 */
package com.talnovan.health.doctor.utils.helper.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.utils.GlideUtils;

/**
 * 大图浏览的一页，显示一张图片(网络地址或本地路径)
 */
public class ImageShowFragment extends Fragment {

    private static final String ARG_PATH = "path";

    public ImageShowFragment() {
        // Required empty public constructor
    }

    /**
     * param2 is ignored. Only path goes into the arguments, which Android keeps when it recreates
     * the fragment.
     */
    public static ImageShowFragment newInstance(String path, String param2) {
        ImageShowFragment fragment = new ImageShowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast expects the layout's root view to be an ImageView.
        ImageView ivImage = (ImageView) inflater.inflate(R.layout.fragment_image_show, container, false);
        // Without arguments an empty path is passed.
        GlideUtils.loadImage(getContext(), getArguments() != null ? getArguments().getString(ARG_PATH) : "", ivImage);
        return ivImage;
    }
}
