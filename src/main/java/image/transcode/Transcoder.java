/*
 * Converts a resource of type Z into a resource of type R.
 */
package image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options options);
}
