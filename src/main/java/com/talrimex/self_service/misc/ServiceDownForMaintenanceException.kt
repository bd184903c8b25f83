/*
 * An unchecked exception that carries the start and end of a maintenance window as Calendar
 * values.
 */
package com.talrimex.self_service.misc

import java.util.Calendar

class ServiceDownForMaintenanceException(val startTime: Calendar, val endTime: Calendar) : RuntimeException()
