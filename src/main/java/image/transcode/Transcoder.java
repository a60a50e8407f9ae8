package image.transcode;

import g4.e_2;

import j4.u_2;

/**
 * Converts a resource of type Z into a resource of type R.
 */
public interface Transcoder<Z, R> {
    u_2<R> transcode(u_2<Z> resource, e_2 options);
}
