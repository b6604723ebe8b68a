// Stands in for Play in-app review's ReviewInfo (com.google.android.play.core.review.ReviewInfo).
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
