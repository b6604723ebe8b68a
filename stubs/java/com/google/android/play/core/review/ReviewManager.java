// Stands in for Play in-app review's ReviewManager (com.google.android.play.core.review): both
// flows complete successfully later on the main looper, without any UI.
package com.google.android.play.core.review;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> task.complete(true, new ReviewInfo()));
        return task;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Task<Void> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> task.complete(true, null));
        return task;
    }
}
