// Stands in for ParCool's FastRun.
package com.alrex.parcool.common.action.impl;

import com.alrex.parcool.common.action.Action;

public class FastRun extends Action {}
