/*
 * Returns one lazily created LogConverter shared by every ConverterType, which get ignores.
 */
package com.jz.jzdj.log.factory

import app.converter.LogConverter
import com.jz.jzdj.log.impl.ConverterType

class LogConverterFactory {
    val lazyConverter: LogConverter by lazy(LazyThreadSafetyMode.PUBLICATION) { LogConverter() }

    operator fun get(type: ConverterType): LogConverter = lazyConverter
}
