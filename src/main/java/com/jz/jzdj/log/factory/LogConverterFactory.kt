package com.jz.jzdj.log.factory

import app.converter.LogConverter

class LogConverterFactory {
    /**
     * Concurrent first reads may each build a LogConverter, but all callers get the first one
     * published.
     */
    val lazyConverter: LogConverter by lazy(LazyThreadSafetyMode.PUBLICATION) { LogConverter() }
}
