// Stands in for Glide's Target (com.bumptech.glide.request.target.Target); the stand-in passes none.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
