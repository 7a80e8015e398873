// Stand-in for the ImagePicker library (not served): receives one result.
package com.github.dhaval2404.imagepicker.listener;

public interface ResultListener<T> {
    void onResult(T t);
}
