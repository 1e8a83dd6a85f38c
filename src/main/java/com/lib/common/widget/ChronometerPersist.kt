/*
 * Declares only a nested enum of running, paused and stopped chronometer states.
 */
package com.lib.common.widget

/**
 * 持久化计数
 */
class ChronometerPersist {

    enum class ChronometerState {
        Running, Paused, Stopped,
    }
}
