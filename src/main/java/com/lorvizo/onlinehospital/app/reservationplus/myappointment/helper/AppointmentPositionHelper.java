package com.lorvizo.onlinehospital.app.reservationplus.myappointment.helper;

import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.AppointmentCardTitleBean;

import java.util.List;

/**
 * Finds the appointment card of a visit period among the cards of the schedule.
 */
public class AppointmentPositionHelper {

    /**
     * The index of the card whose scheduling time and period equal the given ones, or 0 (the first
     * card) when none does.
     */
    public static int findPosition(List<AppointmentCardTitleBean> cards, long schedulingTime, String periodTime) {
        for (int i = 0; i < cards.size(); i++) {
            AppointmentCardTitleBean card = cards.get(i);
            if (card.getScheduling_timestamp() == schedulingTime && card.getPeriod_time() != null
                    && card.getPeriod_time().equals(periodTime)) {
                return i;
            }
        }
        return 0;
    }
}
