/*
 * Implements Collector for any value type without adding members of its own.
 */
package app.pool

import ads.Collector

class NoOpCollector:Collector<Any> {
}
