package image.transcode;

import g4.e_2;

import j4.u_2;

/**
 * Identity transcoder that returns the given resource itself, for when no conversion is needed.
 */
public class UnitTranscoder<Z> implements Transcoder<Z, Z> {

    public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

    @Override
    public u_2<Z> transcode(u_2<Z> toTranscode, e_2 options) {
        return toTranscode;
    }
}
