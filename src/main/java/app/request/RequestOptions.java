package app.request;

import com.bumptech.glide.request.BaseRequestOptions;

/** Concrete, self-typed request options. */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {}
