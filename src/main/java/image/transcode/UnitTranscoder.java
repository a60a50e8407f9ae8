/*
 * Identity transcoder: the input resource is handed back as is, so nothing is copied or recycled.
 * One shared instance serves every type.
 */
package image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class UnitTranscoder<Z> implements Transcoder<Z, Z> {

    public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
