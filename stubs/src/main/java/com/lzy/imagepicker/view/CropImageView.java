// Stand-in for ImagePicker 0.6 (com.lzy.imagepicker): only the members this app calls.
// The library's crop view; here only its frame style, which ImagePicker uses when it crops.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }
}
