/*
 * Gives each content section its server id; ids run from 1 to 12 in declaration order, starting
 * with Loyalty.
 */
package com.zalnetia.core.model

/**
 * The content sections the server sends. number is the SectionModel id, so the server's section
 * ids must use the same numbers.
 */
enum class Sections(val number: Long) {
    Loyalty(1),
    Offers(2),
    Coupons(3),
    Points(4),
    Activities(5),
    Rewards(6),
    News(7),
    ContactUs(8),
    Brands(9),
    ReferAFriend(10),
    MyPage(11),
    CoffeeReview(12)
}
