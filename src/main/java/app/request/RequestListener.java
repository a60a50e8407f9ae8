package app.request;

import app.load.LoadException;

import app.target.Target;

/**
 * Receives a load's outcome along with the model and target it was for.
 */
public interface RequestListener<R> {
  boolean onLoadFailed(
      LoadException e, Object model, Target<R> target, boolean isFirstResource);

  boolean onResourceReady(
      R resource,
      Object model,
      Target<R> target,
      com.bumptech.glide.load.DataSource dataSource,
      boolean isFirstResource);
}
