/*
 * Marks bank platform messages as Packer types without adding any methods.
 */
package com.lorratia.open.bsc.bankPlatformTransfer;

import com.lorratia.open.bsc.data.Packer;

public interface BankPlatformCommunication extends Packer {

}
