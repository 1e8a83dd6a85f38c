package com.jz.jzdj.ui.activity.shortvideo

import java.util.HashMap
import com.google.gson.reflect.TypeToken as GenericTypeHolder

/**
 * 字符串到字符串映射的泛型类型
 */
class ShortVideoActivity2HashMapTypeToken : GenericTypeHolder<HashMap<String, String>>()
