// Stand-in for the ImagePicker library's ImageProvider enum (the library is not served).
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
