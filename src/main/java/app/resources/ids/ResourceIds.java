/*
 * Holds only fixed data and no methods: a long list of int constants whose values all lie between
 * 0 and 62, followed by forty-two int arrays of much larger int values. The code does not tie any
 * constant to any array, so the code that reads them decides which constant is used as a position
 * in which array. Values repeat freely among the constants, while within each array the values are
 * strictly ascending with no duplicates. Nothing here changes at run time unless a caller writes
 * into one of the shared arrays.
 */
package app.resources.ids;

// Attribute indices into the styleable arrays below, and the arrays of attribute resource ids themselves.
public final class ResourceIds {
  /**
   * Each int constant here is a compile-time constant, so code that uses it has the number copied
   * in when that code is compiled. Changing a value here without recompiling those users leaves
   * them holding the old number. Because many constants share a value, a number read back cannot
   * tell which constant produced it.
   */
  public static final int indexA = 5;
  /**
   * The constants ending in 0 from indexA0 to indexU0 climb by one from 17 to 37 with no gaps, one
   * value per capital letter.
   */
  public static final int indexA0 = 17;
  public static final int indexA1 = 12;
  public static final int indexA2 = 3;
  public static final int indexA3 = 1;
  public static final int indexA4 = 6;
  /**
   * The suffix-5 capitals rise by one from indexA5 = 15 to indexZ5 = 40 with no gaps, so indexZ5
   * is 15 + 25 across the twenty-six letters.
   */
  public static final int indexA5 = 15;
  public static final int indexB = 6;
  public static final int indexB0 = 18;
  public static final int indexB1 = 13;
  public static final int indexB2 = 4;
  public static final int indexB4 = 7;
  public static final int indexB5 = 16;
  public static final int indexC = 7;
  public static final int indexC0 = 19;
  public static final int indexC1 = 14;
  public static final int indexC2 = 5;
  public static final int indexC3 = 0;
  public static final int indexC4 = 8;
  public static final int indexC5 = 17;
  public static final int indexD = 8;
  public static final int indexD0 = 20;
  public static final int indexD1 = 15;
  public static final int indexD2 = 6;
  public static final int indexD3 = 1;
  public static final int indexD4 = 9;
  public static final int indexD5 = 18;
  public static final int indexE = 9;
  public static final int indexE0 = 21;
  public static final int indexE1 = 16;
  public static final int indexE2 = 7;
  public static final int indexE4 = 10;
  public static final int indexE5 = 19;
  /**
   * indexA to indexF run 5, 6, 7, 8, 9, 10, one per letter. The plain capital run then restarts at
   * indexH = 0 and climbs to indexS = 11. As a result the number 5 appears as indexA, indexM and
   * indexZ.
   */
  public static final int indexF = 10;
  public static final int indexF0 = 22;
  public static final int indexF2 = 8;
  public static final int indexF3 = 0;
  public static final int indexF4 = 11;
  public static final int indexF5 = 20;
  public static final int indexG0 = 23;
  public static final int indexG1 = 0;
  public static final int indexG2 = 9;
  public static final int indexG3 = 1;
  public static final int indexG4 = 12;
  public static final int indexG5 = 21;
  public static final int indexH = 0;
  public static final int indexH0 = 24;
  public static final int indexH1 = 1;
  public static final int indexH2 = 10;
  public static final int indexH4 = 13;
  public static final int indexH5 = 22;
  public static final int indexI = 1;
  public static final int indexI0 = 25;
  public static final int indexI2 = 11;
  public static final int indexI3 = 0;
  public static final int indexI4 = 14;
  public static final int indexI5 = 23;
  public static final int indexJ = 2;
  public static final int indexJ0 = 26;
  public static final int indexJ1 = 0;
  public static final int indexJ2 = 12;
  public static final int indexJ3 = 1;
  public static final int indexJ4 = 15;
  public static final int indexJ5 = 24;
  public static final int indexK = 3;
  public static final int indexK0 = 27;
  public static final int indexK1 = 2;
  public static final int indexK2 = 13;
  public static final int indexK3 = 2;
  public static final int indexK4 = 16;
  public static final int indexK5 = 25;
  public static final int indexL = 4;
  public static final int indexL0 = 28;
  public static final int indexL1 = 3;
  public static final int indexL2 = 14;
  public static final int indexL4 = 17;
  public static final int indexL5 = 26;
  public static final int indexM = 5;
  public static final int indexM0 = 29;
  public static final int indexM1 = 4;
  public static final int indexM2 = 15;
  public static final int indexM3 = 0;
  public static final int indexM4 = 18;
  public static final int indexM5 = 27;
  public static final int indexN = 6;
  public static final int indexN0 = 30;
  public static final int indexN1 = 5;
  public static final int indexN2 = 16;
  public static final int indexN3 = 1;
  public static final int indexN4 = 19;
  public static final int indexN5 = 28;
  public static final int indexO = 7;
  public static final int indexO0 = 31;
  /**
   * The suffix-2 capitals rise from indexA2 = 3 to indexN2 = 16, then jump to indexO2 = 19, so
   * this run does not use 17 or 18. indexR2 then restarts at 0, and indexV2 = 1 repeats the value
   * of indexS2.
   */
  public static final int indexO2 = 19;
  public static final int indexO3 = 2;
  public static final int indexO4 = 20;
  public static final int indexO5 = 29;
  public static final int indexP = 8;
  public static final int indexP0 = 32;
  public static final int indexP1 = 0;
  public static final int indexP2 = 20;
  public static final int indexP4 = 21;
  public static final int indexP5 = 30;
  public static final int indexQ = 9;
  public static final int indexQ0 = 33;
  public static final int indexQ1 = 1;
  public static final int indexQ3 = 0;
  public static final int indexQ4 = 22;
  public static final int indexQ5 = 31;
  public static final int indexR = 10;
  public static final int indexR0 = 34;
  public static final int indexR2 = 0;
  public static final int indexR4 = 23;
  public static final int indexR5 = 32;
  public static final int indexS = 11;
  public static final int indexS0 = 35;
  public static final int indexS1 = 0;
  public static final int indexS2 = 1;
  public static final int indexS3 = 0;
  public static final int indexS4 = 24;
  public static final int indexS5 = 33;
  public static final int indexT0 = 36;
  public static final int indexT1 = 1;
  public static final int indexT2 = 2;
  public static final int indexT4 = 25;
  public static final int indexT5 = 34;
  public static final int indexU = 0;
  public static final int indexU0 = 37;
  public static final int indexU1 = 2;
  public static final int indexU3 = 0;
  public static final int indexU5 = 35;
  public static final int indexV = 1;
  /**
   * The suffix-0 run skips 38 here: indexU0 is 37, indexV0 is 39, and no constant ending in 0
   * holds 38. Each value is written out literally rather than derived from its neighbour, so
   * renumbering one constant shifts no other.
   */
  public static final int indexV0 = 39;
  public static final int indexV1 = 3;
  public static final int indexV2 = 1;
  public static final int indexV4 = 0;
  public static final int indexV5 = 36;
  public static final int indexW = 2;
  public static final int indexW0 = 40;
  public static final int indexW1 = 4;
  public static final int indexW2 = 2;
  public static final int indexW3 = 0;
  public static final int indexW4 = 1;
  public static final int indexW5 = 37;
  public static final int indexX = 3;
  public static final int indexX0 = 41;
  public static final int indexX1 = 5;
  public static final int indexX2 = 3;
  public static final int indexX3 = 1;
  public static final int indexX4 = 2;
  public static final int indexX5 = 38;
  public static final int indexY = 4;
  public static final int indexY1 = 6;
  public static final int indexY2 = 4;
  public static final int indexY3 = 2;
  public static final int indexY4 = 3;
  public static final int indexY5 = 39;
  public static final int indexZ = 5;
  /**
   * After the capitals the values restart low: indexX0 is 41, there is no indexY0, and indexZ0 is
   * 0. These series are therefore not one ordered sequence across the alphabet.
   */
  public static final int indexZ0 = 0;
  public static final int indexZ1 = 7;
  public static final int indexZ2 = 6;
  public static final int indexZ3 = 3;
  public static final int indexZ4 = 4;
  public static final int indexZ5 = 40;
  public static final int indexa0 = 6;
  public static final int indexa1 = 1;
  public static final int indexa2 = 8;
  public static final int indexa3 = 7;
  public static final int indexa4 = 4;
  public static final int indexa5 = 5;
  /**
   * The suffix-6 series starts at 41 here and rises one per letter to indexl6 = 52. It then jumps
   * to indexm6 = 55, leaving 53 and 54 unused, and continues to indext6 = 62, the largest value
   * among all the int constants.
   */
  public static final int indexa6 = 41;
  public static final int indexb = 0;
  public static final int indexb0 = 7;
  public static final int indexb1 = 2;
  public static final int indexb2 = 9;
  public static final int indexb3 = 8;
  public static final int indexb4 = 5;
  public static final int indexb5 = 6;
  public static final int indexb6 = 42;
  public static final int indexc = 1;
  public static final int indexc0 = 8;
  public static final int indexc1 = 3;
  public static final int indexc2 = 10;
  public static final int indexc3 = 9;
  public static final int indexc4 = 6;
  public static final int indexc5 = 7;
  public static final int indexc6 = 43;
  public static final int indexd = 2;
  public static final int indexd0 = 9;
  public static final int indexd1 = 4;
  public static final int indexd2 = 11;
  public static final int indexd4 = 7;
  public static final int indexd5 = 8;
  public static final int indexd6 = 44;
  public static final int indexe = 3;
  public static final int indexe0 = 10;
  public static final int indexe1 = 5;
  public static final int indexe2 = 12;
  public static final int indexe3 = 0;
  public static final int indexe4 = 8;
  public static final int indexe5 = 9;
  public static final int indexe6 = 45;
  public static final int indexf = 4;
  public static final int indexf0 = 11;
  public static final int indexf1 = 6;
  public static final int indexf2 = 15;
  public static final int indexf3 = 1;
  public static final int indexf4 = 9;
  public static final int indexf5 = 10;
  public static final int indexf6 = 46;
  public static final int indexg = 5;
  public static final int indexg2 = 16;
  public static final int indexg3 = 2;
  public static final int indexg5 = 12;
  public static final int indexg6 = 47;
  public static final int indexh = 6;
  public static final int indexh0 = 3;
  public static final int indexh1 = 0;
  public static final int indexh3 = 3;
  public static final int indexh4 = 0;
  public static final int indexh5 = 14;
  public static final int indexh6 = 48;
  public static final int indexi = 7;
  public static final int indexi1 = 1;
  public static final int indexi2 = 0;
  public static final int indexi3 = 4;
  public static final int indexi4 = 1;
  public static final int indexi6 = 49;
  public static final int indexj0 = 0;
  public static final int indexj3 = 5;
  public static final int indexj4 = 2;
  /**
   * indexj5 and indexl5 are both 0, and there is no indexk5. The lowercase run from indexm5 = 1 to
   * indexz5 = 14 reuses the values 5 to 10 already held by indexa5 to indexf5, so equal numbers
   * here say nothing about constants belonging together.
   */
  public static final int indexj5 = 0;
  public static final int indexj6 = 50;
  public static final int indexk = 0;
  public static final int indexk0 = 1;
  public static final int indexk1 = 0;
  public static final int indexk2 = 0;
  public static final int indexk3 = 6;
  public static final int indexk4 = 3;
  public static final int indexk6 = 51;
  public static final int indexl = 1;
  public static final int indexl0 = 2;
  public static final int indexl1 = 1;
  public static final int indexl2 = 1;
  public static final int indexl3 = 7;
  public static final int indexl4 = 4;
  public static final int indexl5 = 0;
  public static final int indexl6 = 52;
  public static final int indexm0 = 3;
  public static final int indexm1 = 2;
  public static final int indexm3 = 8;
  public static final int indexm4 = 5;
  public static final int indexm5 = 1;
  public static final int indexm6 = 55;
  public static final int indexn = 0;
  public static final int indexn0 = 4;
  public static final int indexn2 = 0;
  public static final int indexn3 = 9;
  public static final int indexn4 = 6;
  public static final int indexn5 = 2;
  public static final int indexn6 = 56;
  public static final int indexo = 1;
  public static final int indexo0 = 5;
  public static final int indexo1 = 0;
  public static final int indexo2 = 1;
  public static final int indexo4 = 7;
  public static final int indexo5 = 3;
  public static final int indexo6 = 57;
  public static final int indexp = 2;
  public static final int indexp0 = 6;
  public static final int indexp1 = 1;
  public static final int indexp2 = 2;
  public static final int indexp3 = 0;
  public static final int indexp5 = 4;
  public static final int indexp6 = 58;
  public static final int indexq = 3;
  public static final int indexq0 = 7;
  public static final int indexq1 = 2;
  public static final int indexq3 = 1;
  public static final int indexq4 = 0;
  public static final int indexq5 = 5;
  public static final int indexq6 = 59;
  public static final int indexr = 4;
  public static final int indexr0 = 8;
  public static final int indexr1 = 3;
  public static final int indexr2 = 0;
  public static final int indexr3 = 2;
  public static final int indexr4 = 1;
  public static final int indexr5 = 6;
  public static final int indexr6 = 60;
  public static final int indexs = 5;
  public static final int indexs0 = 9;
  public static final int indexs1 = 4;
  public static final int indexs2 = 1;
  public static final int indexs3 = 3;
  public static final int indexs4 = 2;
  public static final int indexs5 = 7;
  public static final int indexs6 = 61;
  public static final int indext = 6;
  public static final int indext0 = 10;
  public static final int indext1 = 5;
  public static final int indext2 = 2;
  public static final int indext3 = 4;
  public static final int indext5 = 8;
  public static final int indext6 = 62;
  public static final int indexu0 = 11;
  public static final int indexu1 = 6;
  public static final int indexu3 = 5;
  public static final int indexu4 = 0;
  public static final int indexu5 = 9;
  public static final int indexv = 0;
  public static final int indexv0 = 12;
  public static final int indexv1 = 7;
  public static final int indexv2 = 0;
  public static final int indexv3 = 6;
  public static final int indexv4 = 1;
  public static final int indexv5 = 10;
  /**
   * After indext6 = 62 the suffix-6 values drop back to small numbers, indexv6 = 0, indexw6 = 1
   * and indexx6 = 2, and there is no indexu6.
   */
  public static final int indexv6 = 0;
  public static final int indexw = 1;
  public static final int indexw0 = 13;
  public static final int indexw1 = 8;
  public static final int indexw3 = 10;
  public static final int indexw4 = 2;
  public static final int indexw5 = 11;
  public static final int indexw6 = 1;
  public static final int indexx = 2;
  public static final int indexx0 = 14;
  public static final int indexx1 = 9;
  public static final int indexx2 = 0;
  public static final int indexx3 = 11;
  public static final int indexx4 = 3;
  public static final int indexx5 = 12;
  public static final int indexx6 = 2;
  public static final int indexy = 3;
  public static final int indexy0 = 15;
  public static final int indexy1 = 10;
  public static final int indexy2 = 1;
  public static final int indexy4 = 4;
  public static final int indexy5 = 13;
  public static final int indexz = 4;
  public static final int indexz0 = 16;
  public static final int indexz1 = 11;
  public static final int indexz2 = 2;
  public static final int indexz3 = 0;
  public static final int indexz4 = 5;
  public static final int indexz5 = 14;
  /**
   * Each attrIdGroup array is a separate array object whose elements are read at run time, unlike
   * the int constants above, which are inlined. The final modifier fixes only the reference, so an
   * element written by any caller is seen by every other reader. This one runs from 16842964 up to
   * 2130969489 across eight elements.
   */
  public static final int[] attrIdGroup01 = new int[] { 16842964, 16843919, 16844096, 2130968934, 2130968957, 2130969181,
      2130969182, 2130969489 };
  /**
   * The only valid indexes into a two-element array like this are 0 and 1. A larger constant such
   * as indexA0 = 17 would throw ArrayIndexOutOfBoundsException here.
   */
  public static final int[] attrIdGroup02 = new int[] { 2130969178, 2130969179 };
  public static final int[] attrIdGroup03 = new int[] { 2130968646, 2130968656, 2130968658, 2130969041, 2130969258, 2130969310,
      2130969686 };
  /**
   * The last three of this array's eleven values, 2130969324, 2130969326 and 2130969327, make up
   * attrIdGroup20 exactly and in the same order.
   */
  public static final int[] attrIdGroup04 = new int[] { 2130968654, 2130968934, 2130968968, 2130968969, 2130968970, 2130968971,
      2130968972, 2130969034, 2130969324, 2130969326, 2130969327 };
  /**
   * 2130968934 is shared with attrIdGroup01, 04, 14, 16, 22 and 36. Because each array is sorted,
   * its position differs from array to array: it sits at index 1 here and at index 3 in
   * attrIdGroup01.
   */
  public static final int[] attrIdGroup05 = new int[] { 2130968654, 2130968934, 2130969073, 2130969076, 2130969078, 2130969079,
      2130969082, 2130969094, 2130969095, 2130969096, 2130969102, 2130969265 };
  /**
   * The pair 2130969439, 2130969442 that closes this array also appears, always as adjacent
   * elements, in attrIdGroup08, 16, 22, 26, 29 and 41.
   */
  public static final int[] attrIdGroup06 = new int[] { 16843840, 2130968654, 2130968665, 2130968666, 2130968667, 2130968668,
      2130968669, 2130968671, 2130968672, 2130968673, 2130969018, 2130969439, 2130969442 };
  public static final int[] attrIdGroup07 = new int[] { 16843071, 16843072, 2130968721, 2130968722, 2130968723, 2130968725,
      2130968726, 2130968727, 2130968840, 2130968841, 2130968843, 2130968844, 2130968846 };
  /**
   * This array has forty-two elements, so valid positions run from 0 to 41. indexX0 = 41 and
   * indexa6 = 41 are the highest constants that fit, while indexb6 = 42 and above would fall past
   * the end.
   */
  public static final int[] attrIdGroup08 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
      2130968743, 2130968744, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756,
      2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968785, 2130968786,
      2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968945, 2130969032, 2130969044, 2130969048, 2130969402,
      2130969439, 2130969442, 2130969448, 2130969598, 2130969607 };
  public static final int[] attrIdGroup09 = new int[] { 2130968742, 2130968761, 2130968762, 2130968763, 2130969436, 2130969454,
      2130969455 };
  public static final int[] attrIdGroup10 = new int[] { 2130968781, 2130968784 };
  public static final int[] attrIdGroup11 = new int[] { 2130968782, 2130969250, 2130969437 };
  /**
   * This array has seventeen elements, at positions 0 to 16. The seven consecutive values
   * 2130968959 to 2130968965 occupy positions 3 to 9.
   */
  public static final int[] attrIdGroup12 = new int[] { 2130968796, 2130968797, 2130968847, 2130968959, 2130968960, 2130968961,
      2130968962, 2130968963, 2130968964, 2130968965, 2130969261, 2130969425, 2130969427, 2130969490, 2130969632, 2130969633,
      2130969643 };
  public static final int[] attrIdGroup13 = new int[] { 2130969116, 2130969117 };
  public static final int[] attrIdGroup14 = new int[] { 2130968795, 2130968934, 2130968966, 2130969032, 2130969448, 2130969452 };
  public static final int[] attrIdGroup15 = new int[] { 2130968663, 2130968664 };
  /**
   * This array also has seventeen elements but different contents. Sorted order puts its single
   * smaller value, 16842766, at position 0 and 2130969682 at position 16.
   */
  public static final int[] attrIdGroup16 = new int[] { 16842766, 2130968654, 2130968655, 2130968677, 2130968934, 2130968945,
      2130968973, 2130968974, 2130969032, 2130969042, 2130969260, 2130969378, 2130969402, 2130969439, 2130969442, 2130969448,
      2130969682 };
  /**
   * Its only element equals the first element of attrIdGroup15, but the two are distinct arrays
   * with lengths 1 and 2.
   */
  public static final int[] attrIdGroup17 = new int[] { 2130968663 };
  public static final int[] attrIdGroup18 = new int[] { 2130969090, 2130969185 };
  public static final int[] attrIdGroup19 = new int[] { 16843017, 16843264, 2130969015 };
  public static final int[] attrIdGroup20 = new int[] { 2130969324, 2130969326, 2130969327 };
  public static final int[] attrIdGroup21 = new int[] { 16843296 };
  /**
   * This array has twenty-one elements, at positions 0 to 20. The four consecutive values 16843191
   * to 16843194 at positions 1 to 4 also open attrIdGroup25, where they sit at positions 0 to 3.
   */
  public static final int[] attrIdGroup22 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654,
      2130968655, 2130968856, 2130968934, 2130969043, 2130969045, 2130969046, 2130969047, 2130969049, 2130969050, 2130969402,
      2130969439, 2130969442, 2130969492, 2130969493 };
  /**
   * Two of this array's three values, 2130969436 and 2130969455, also appear in attrIdGroup09,
   * where 2130969454 sits between them.
   */
  public static final int[] attrIdGroup23 = new int[] { 2130968741, 2130969436, 2130969455 };
  /**
   * This array has ten elements, and it ends with the three consecutive values 2130969733 to
   * 2130969735 at positions 7 to 9.
   */
  public static final int[] attrIdGroup24 = new int[] { 16843277, 2130968885, 2130968886, 2130968887, 2130968888, 2130969307,
      2130969388, 2130969733, 2130969734, 2130969735 };
  public static final int[] attrIdGroup25 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969074, 2130969083,
      2130969084, 2130969091, 2130969092, 2130969096 };
  public static final int[] attrIdGroup26 = new int[] { 16843237, 2130968724, 2130968743, 2130968745, 2130968746, 2130968747,
      2130969402, 2130969439, 2130969442, 2130969485, 2130969492, 2130969493 };
  /**
   * attrIdGroup27 and attrIdGroup28 hold the same two values in the same order, but each is built
   * by its own new expression, so they are different objects. Comparing them with == gives false
   * while Arrays.equals gives true, and writing into one leaves the other unchanged.
   */
  public static final int[] attrIdGroup27 = new int[] { 2130968710, 2130969683 };
  public static final int[] attrIdGroup28 = new int[] { 2130968710, 2130969683 };
  public static final int[] attrIdGroup29 = new int[] { 2130969439, 2130969442 };
  /**
   * attrIdGroup30 and attrIdGroup31 differ only in their first element, 16843958 here and 16842804
   * there. Both hold 16844159 and 2130969184 at positions 1 and 2.
   */
  public static final int[] attrIdGroup30 = new int[] { 16843958, 16844159, 2130969184 };
  public static final int[] attrIdGroup31 = new int[] { 16842804, 16844159, 2130969184 };
  public static final int[] attrIdGroup32 = new int[] { 2130969303 };
  /**
   * The single value 2130969250 is also at position 1 of attrIdGroup11.
   */
  public static final int[] attrIdGroup33 = new int[] { 2130969250 };
  public static final int[] attrIdGroup34 = new int[] { 2130968670 };
  public static final int[] attrIdGroup35 = new int[] { 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968857,
      2130968858, 2130968859, 2130968860, 2130968861 };
  public static final int[] attrIdGroup36 = new int[] { 16843039, 2130968613, 2130968628, 2130968651, 2130968654, 2130968655,
      2130968934, 2130969256 };
  public static final int[] attrIdGroup37 = new int[] { 16842754, 16842994, 16843087 };
  /**
   * This array has twenty-six elements covering 2130969536 to 2130969562 in steps of one, except
   * that 2130969559 is absent. From position 23 on, each element is one more than a straight count
   * would give: position 23 holds 2130969560, not 2130969559.
   */
  public static final int[] attrIdGroup38 = new int[] { 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
      2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551,
      2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969560, 2130969561, 2130969562 };
  /**
   * This array has sixteen elements, at positions 0 to 15, so every constant ending in 0 from
   * indexA0 = 17 upward would fall outside it.
   */
  public static final int[] attrIdGroup39 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
      16843106, 16843107, 16843108, 16843692, 16844165, 2130969003, 2130969012, 2130969568, 2130969602 };
  public static final int[] attrIdGroup40 = new int[] { 2130969600 };
  /**
   * This is the largest array, with sixty-three elements at positions 0 to 62. indext6 = 62 is the
   * highest int constant in range for it, and that constant would be out of range for every other
   * array here.
   */
  public static final int[] attrIdGroup41 = new int[] { 16842766, 16842906, 16843088, 2130968684, 2130968685, 2130968686,
      2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968862, 2130968863,
      2130968864, 2130968865, 2130968866, 2130968867, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942,
      2130968947, 2130968948, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968958, 2130969027, 2130969028,
      2130969029, 2130969030, 2130969035, 2130969036, 2130969037, 2130969038, 2130969334, 2130969335, 2130969336, 2130969337,
      2130969338, 2130969359, 2130969360, 2130969361, 2130969373, 2130969374, 2130969375, 2130969439, 2130969442, 2130969477,
      2130969478, 2130969479, 2130969480, 2130969481, 2130969502, 2130969503, 2130969504 };
  /**
   * This array has three elements, at positions 0 to 2, and its first value, 16842804, is also
   * first in attrIdGroup08 and attrIdGroup31.
   */
  public static final int[] attrIdGroup42 = new int[] { 16842804, 2130968943, 2130968944 };
}
