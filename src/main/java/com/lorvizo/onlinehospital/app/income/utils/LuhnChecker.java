/*
 * Validates a card number with the Luhn scheme: all digits but the last are fed to
 * computeCheckDigit, and the number passes only if its last character equals the result.
 */
package com.lorvizo.onlinehospital.app.income.utils;

/**
 * 银行卡Luhn校验
 */
public class LuhnChecker {

   public static boolean isValid(String cardNumber) {
       //规则: 去除最后一位（checkDigit） 用来计算 数字组合，
       //最后用算出的数组组合的最后一位数[checkDigit],再跟前面截断最后一位的数据组合最后一位,对比[checkDigit]
       //最后需要注意的是 String substring(int beginIndex, int endIndex) 第一个参数：开始截取位置索引（包含） 第二个参数 结束截取位置索引。
       int length = cardNumber.length();
       // An empty string makes substring throw, and a single character leaves an empty payload,
       // which returns false.
       char checkDigit = computeCheckDigit(cardNumber.substring(0, length - 1));
       //如果检测过程中,包含有字母则 相当于false
       if (checkDigit == 'N') {
           return false;
       }

       return cardNumber.charAt(cardNumber.length() - 1) == checkDigit ? true : false;
   }

  private static char computeCheckDigit(String cardNumber) {
      //string null=="" 长度为0，.matches() 用于匹配是否为数字，否则一律视为false
      if (cardNumber == null || cardNumber.trim().length() == 0
              || !cardNumber.matches("\\d+")) {
          return 'N';
      }

      cardNumber = cardNumber.trim();
      char[] chars = cardNumber.toCharArray();
      int sum = 0;

      for (int i = chars.length - 1, j = 0; i >= 0; i--, j++) {
          int k = chars[i] - '0';
          if (j % 2 == 0) {
              k *= 2;
              k = k / 10 + k % 10;
          }
          sum += k;
      }
      sum = sum % 10;

      // For example, payload 7992739871 sums to 67, so the check digit is 3 and 79927398713
      // passes.
      char checkDigit = (sum == 0) ? '0' : (char) ((10 - sum) + '0');
      return checkDigit;
  }
}
