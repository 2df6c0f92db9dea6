// Small working replacement for library YImagePicker (not served): lets a presenter start the camera itself.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
    void takePhoto();
}
