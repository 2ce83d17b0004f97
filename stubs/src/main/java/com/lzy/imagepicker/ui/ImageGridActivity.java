// Stand-in for ImagePicker 0.6 (com.lzy.imagepicker): only the members this app calls.
// Lists the image files in the device's Pictures folder; a tap returns that one image (the app's
// single mode), cropped from its centre to the output size when crop is on.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_IMAGES = "IMAGES";
    private final List<File> files = new ArrayList<>();
    private ImagePicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("全部图片");
        picker = ImagePicker.getInstance();
        // Only the public Pictures folder is scanned, whereas the library queries MediaStore for
        // every image on the device.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setPadding(40, 40, 40, 40);
        root.addView(empty);
        list.setEmptyView(empty);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            File file = files.get(position);
            if (picker.isCrop()) {
                try {
                    file = crop(file);
                } catch (IOException e) {
                    Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            finishWith(file);
        });
        setContentView(root);
    }

    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) collect(f);
            else if (f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp|bmp)")) files.add(f);
        }
    }

    private void finishWith(File chosen) {
        ArrayList<ImageItem> items = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = chosen.getAbsolutePath();
        items.add(item);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    // Takes the centre of the image in the output's proportions and scales it to the output size;
    // the circle style saves a round PNG of the shorter side, the rectangle a JPEG, as the library does.
    private File crop(File source) throws IOException {
        int outX = picker.getOutPutX(), outY = picker.getOutPutY();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        opts.inSampleSize = 1;
        while (opts.outWidth / (opts.inSampleSize * 2) >= outX && opts.outHeight / (opts.inSampleSize * 2) >= outY) opts.inSampleSize *= 2;
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (bitmap == null) throw new IOException("cannot decode " + source);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = Math.min(w, h * outX / outY), ch = Math.min(h, w * outY / outX);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
        Bitmap result = Bitmap.createScaledBitmap(cropped, outX, outY, true);
        boolean circle = picker.getStyle() == CropImageView.Style.CIRCLE;
        if (circle) {
            int length = Math.min(outX, outY);
            Bitmap round = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(result, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(round).drawCircle(length / 2f, length / 2f, length / 2f, paint);
            result = round;
        }
        File folder = new File(getCacheDir(), "ImagePicker/cropTemp");
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot create " + folder);
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + (circle ? ".png" : ".jpg");
        File out = new File(folder, name);
        try (OutputStream os = new FileOutputStream(out)) {
            result.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out;
    }
}
