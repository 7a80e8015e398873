package app.core;

import app.core.model.ResourceResult;

public interface ResultCallback {
    void onResult(ResourceResult result);
}
