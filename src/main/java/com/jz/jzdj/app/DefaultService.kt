package com.jz.jzdj.app

import app.service.ServiceHolder

/**
 * The app's service, set into [ServiceHolder] by the Application in the main process. Its presence
 * tells callers (the web bridge) that the main process has started and device ids may be read.
 */
class DefaultService : ServiceHolder.Service
