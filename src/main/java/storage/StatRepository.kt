package storage

import com.jz.jzdj.log.StatDatabase

/** Holds the stat database the reporter reads and writes through its StatDao. */
class StatRepository(val database: StatDatabase)
