package ad.feed

/**
 * The ad SDK setup the loaders share, set once at ad init (the express-ad view creator is one);
 * null until then.
 */
interface SdkConfig
