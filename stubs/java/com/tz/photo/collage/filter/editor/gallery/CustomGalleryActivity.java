// Stand-in for the photo-collage editor's gallery (not in this repository): only the flag the app sets.
package com.tz.photo.collage.filter.editor.gallery;

public class CustomGalleryActivity {
    public static boolean isScrap;
}
