/*
 * Declares a view model that passes Any as the BaseViewModel2 type argument.
 */
package com.talrimex.self_service.ui.common

import app.viewmodel.BaseViewModel2

class SimpleViewModel : BaseViewModel2<Any>()
