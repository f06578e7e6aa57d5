// Stands in for ParCool's Dive.
package com.alrex.parcool.common.action.impl;

import com.alrex.parcool.common.action.Action;

public class Dive extends Action {}
