/*
 * Two-argument callback that forwards a Chart and a Float to a static ComposedChart helper, chosen
 * by the int fixed at construction.
 */
package com.patrykandpatrick.vico.core.chart.composed;

import T4.e_2;

import com.patrykandpatrick.vico.core.chart.Chart;

public final class a_2 implements e_2 {
    public final int q;

    public a_2(int i) {
        this.q = i;
    }

    // Dispatches to one of the ComposedChart helpers selected by q.
    @Override
    public final Object invoke(Object chartObject, Object valueObject) {
        int i = this.q;
        Chart chart = (Chart) chartObject;
        // A value of 0 calls a, 1 calls d, 2 calls b, and any other value, such as 3 or -1, calls
        // c.
        switch (i) {
            case 0:
                return ComposedChart.a(chart, (Float) valueObject);
            case 1:
                return ComposedChart.d(chart, (Float) valueObject);
            case 2:
                return ComposedChart.b(chart, (Float) valueObject);
            default:
                return ComposedChart.c(chart, (Float) valueObject);
        }
    }
}
