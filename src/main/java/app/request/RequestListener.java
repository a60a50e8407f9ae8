/*
 * Hooks called when a load fails or its resource is ready, given the Glide exception or resource,
 * model, target and source details; each returns a boolean.
 */
package app.request;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
  boolean onLoadFailed(
      GlideException e, Object model, Target<R> target, boolean isFirstResource);

  boolean onResourceReady(
      R resource,
      Object model,
      Target<R> target,
      com.bumptech.glide.load.DataSource dataSource,
      boolean isFirstResource);
}
