package app.request;

/** Concrete, self-typed request options. */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {}
