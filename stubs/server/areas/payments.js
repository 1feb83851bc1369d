// Remittance service (/api3/Agents/..., /api3/RemittanceSend/...): the Cashplus account, the payee
// contacts of each sender, the catalogue a transfer is built from, price offers and transactions
// with a PDF receipt. Field names are the ones the app's models in app/model read.
'use strict';

const crypto = require('crypto');

const COUNTRIES = [
    { countryName: 'Lebanon', countryCode: 'LB', currency: 'LBP', rate: 89500 },
    { countryName: 'India', countryCode: 'IN', currency: 'INR', rate: 83.2 },
    { countryName: 'Philippines', countryCode: 'PH', currency: 'PHP', rate: 56.1 },
    { countryName: 'United Kingdom', countryCode: 'GB', currency: 'GBP', rate: 0.79 }
];

// Sending ranges (USD) with the fee each charges: a fixed part plus a share of the amount.
const PAYING_DETAILS = [
    { minimum_Sending_Amount: 10, maximum_Sending_Amount: 500, paying_Currency: 'USD', fixed: 5, share: 0.01 },
    { minimum_Sending_Amount: 500.01, maximum_Sending_Amount: 5000, paying_Currency: 'USD', fixed: 10, share: 0.005 }
];

const BANKS = {
    LB: [
        { BankName: 'Beirut Bank', bankCode: 'BBLB', bank_ID: '101', service_Provider_Code: 'SP-LB', service_Provider_Name: 'Cedar Remit', routingNoABA_Code_Required: false, bank_Branch_Required: true, bIC_or_Swift_Code_Required: false, sort_Code_Required: false, iBAN_Required: true },
        { BankName: 'Mount Lebanon Bank', bankCode: 'MLLB', bank_ID: '102', service_Provider_Code: 'SP-LB', service_Provider_Name: 'Cedar Remit', routingNoABA_Code_Required: false, bank_Branch_Required: false, bIC_or_Swift_Code_Required: true, sort_Code_Required: false, iBAN_Required: false }
    ],
    IN: [
        { BankName: 'Deccan Bank', bankCode: 'DCIN', bank_ID: '201', service_Provider_Code: 'SP-IN', service_Provider_Name: 'Ganga Transfers', routingNoABA_Code_Required: false, bank_Branch_Required: true, bIC_or_Swift_Code_Required: false, sort_Code_Required: false, iBAN_Required: false }
    ],
    PH: [
        { BankName: 'Manila Savings', bankCode: 'MSPH', bank_ID: '301', service_Provider_Code: 'SP-PH', service_Provider_Name: 'Island Pay', routingNoABA_Code_Required: false, bank_Branch_Required: false, bIC_or_Swift_Code_Required: false, sort_Code_Required: false, iBAN_Required: false }
    ],
    GB: [
        { BankName: 'Thames Bank', bankCode: 'THGB', bank_ID: '401', service_Provider_Code: 'SP-GB', service_Provider_Name: 'Albion Remit', routingNoABA_Code_Required: false, bank_Branch_Required: false, bIC_or_Swift_Code_Required: false, sort_Code_Required: true, iBAN_Required: false }
    ]
};

const BRANCHES = {
    BBLB: [{ BranchName: 'Hamra', Branch_ID: '1011', BranchCode: 'HAM' }, { BranchName: 'Achrafieh', Branch_ID: '1012', BranchCode: 'ACH' }],
    DCIN: [{ BranchName: 'Hyderabad Main', Branch_ID: '2011', BranchCode: 'HYD' }, { BranchName: 'Pune Camp', Branch_ID: '2012', BranchCode: 'PUN' }]
};

const CITIES = {
    LB: ['Beirut', 'Tripoli', 'Sidon'],
    IN: ['Hyderabad', 'Pune', 'Chennai'],
    PH: ['Manila', 'Cebu'],
    GB: ['London', 'Leeds']
};

const CASH_LOCATIONS = {
    LB: ['Cedar Remit Hamra counter', 'Cedar Remit Tripoli counter'],
    IN: ['Ganga Transfers Hyderabad desk'],
    PH: ['Island Pay Manila kiosk'],
    GB: []
};

const OCCUPATIONS = ['Employee', 'Self employed', 'Student', 'Retired'];
const ID_TYPES = ['Passport', 'National ID', 'Driving licence'];
const REASONS = {
    default: ['Family support', 'Education', 'Medical expenses'],
    LB: ['Family support', 'Education', 'Medical expenses', 'Property payment']
};

const PAYMENT_METHODS = [
    { PM_ID: '1', PM_LABEL: 'Bank deposit', PM_TYPE: 1 },
    { PM_ID: '2', PM_LABEL: 'Cash pickup', PM_TYPE: 2 }
];

module.exports = (ctx) => {
    const app = ctx.app;
    const remit = ctx.state.remit = {
        accounts: new Map(),  // mobile -> {mobile, pin, password, verified, profile}
        tokens: new Map(),    // token -> mobile
        contacts: new Map(),  // sender mobile -> [contact_info]
        nextContactId: 1,
        transactions: []
    };

    function md5(text) {
        return crypto.createHash('md5').update(String(text), 'utf8').digest('hex');
    }

    function country(code) {
        return COUNTRIES.find((c) => c.countryCode === String(code || '')) || null;
    }

    function sender(userName, token) {
        const mobile = remit.tokens.get(String(token || ''));
        return mobile && mobile === String(userName || '') ? mobile : null;
    }

    function denied(res) {
        res.json({ errorCode: '1', errorDescription: 'Invalid or expired token' });
    }

    function contactsOf(mobile) {
        if (!remit.contacts.has(mobile)) remit.contacts.set(mobile, []);
        return remit.contacts.get(mobile);
    }

    function findContact(mobile, contactId) {
        return contactsOf(mobile).find((c) => Number(c.contact_ID) === Number(contactId)) || null;
    }

    function payingDetail(amount) {
        return PAYING_DETAILS.find((d) => amount >= d.minimum_Sending_Amount && amount <= d.maximum_Sending_Amount) || null;
    }

    function round2(n) {
        return Math.round(n * 100) / 100;
    }

    // The offer for sending `amount` of `payingCurrency` to a contact, paid out in `payoutCurrency`.
    function offer(contact, payingCurrency, payoutCurrency, amount) {
        const dest = country(contact.country_Code);
        const detail = payingDetail(amount);
        const payout = [dest ? dest.currency : null, 'USD'].includes(payoutCurrency) ? payoutCurrency : null;
        const base = {
            has_Errors: false, paying_Amount: amount, paying_Currency: payingCurrency,
            payout_Currency: payoutCurrency, total_Charges: 0, total_Paying: 0, exchange_Rate: 0, payout_Amount: 0
        };
        if (!dest || !detail || payingCurrency !== detail.paying_Currency || !payout) {
            base.has_Errors = true;
            base.error = !detail ? 'Amount must be between ' + PAYING_DETAILS[0].minimum_Sending_Amount + ' and '
                + PAYING_DETAILS[PAYING_DETAILS.length - 1].maximum_Sending_Amount + ' USD'
                : 'This currency pair is not offered for ' + (dest ? dest.countryName : 'this contact');
            return base;
        }
        const rate = payout === 'USD' ? 1 : dest.rate;
        base.total_Charges = round2(detail.fixed + amount * detail.share);
        base.total_Paying = round2(amount + base.total_Charges);
        base.exchange_Rate = rate;
        base.payout_Amount = round2(amount * rate);
        return base;
    }

    // A one-page PDF with the given lines in Helvetica.
    function receiptPdf(lines) {
        const esc = (s) => String(s).replace(/[\\()]/g, (m) => '\\' + m).replace(/[^\x20-\x7e]/g, '?');
        let content = 'BT /F1 14 Tf 72 740 Td 18 TL\n';
        for (const line of lines) content += '(' + esc(line) + ') Tj T*\n';
        content += 'ET\n';
        const objects = [
            '<< /Type /Catalog /Pages 2 0 R >>',
            '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
            '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>',
            '<< /Length ' + Buffer.byteLength(content, 'latin1') + ' >>\nstream\n' + content + 'endstream',
            '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>'
        ];
        let pdf = '%PDF-1.4\n';
        const offsets = [];
        objects.forEach((body, i) => {
            offsets.push(Buffer.byteLength(pdf, 'latin1'));
            pdf += (i + 1) + ' 0 obj\n' + body + '\nendobj\n';
        });
        const xref = Buffer.byteLength(pdf, 'latin1');
        pdf += 'xref\n0 ' + (objects.length + 1) + '\n0000000000 65535 f \n';
        for (const off of offsets) pdf += String(off).padStart(10, '0') + ' 00000 n \n';
        pdf += 'trailer\n<< /Size ' + (objects.length + 1) + ' /Root 1 0 R >>\nstartxref\n' + xref + '\n%%EOF\n';
        return Buffer.from(pdf, 'latin1');
    }

    // --- Cashplus account ---

    app.post('/api3/Agents/RegisterMobileUser', (req, res) => {
        const mobile = String((req.body || {}).MobileNumber || '');
        if (!mobile) {
            res.json({ errorCode: '1', errorDescription: 'MobileNumber is required' });
            return;
        }
        let account = remit.accounts.get(mobile);
        if (!account) {
            account = { mobile, pin: String(crypto.randomInt(1000, 10000)), password: null, verified: false };
            remit.accounts.set(mobile, account);
        }
        // The pin goes to the phone by SMS; the stand-in also returns it.
        res.json({ errorCode: '00', errorDescription: '', pinCode: account.pin });
    });

    app.post('/api3/Agents/VerifyMobileUser', (req, res) => {
        const q = Object.assign({}, req.body, req.query);
        const account = remit.accounts.get(String(q.MobileNumber || ''));
        if (!account || Number(q.PinCode) !== Number(account.pin)) {
            res.json({ errorCode: '01', errorDescription: 'Wrong verification code' });
            return;
        }
        const pWD = crypto.randomBytes(6).toString('hex');
        account.password = md5(pWD);
        account.verified = true;
        res.json({ errorCode: '00', errorDescription: '', pWD });
    });

    app.post('/api3/Agents/Login', (req, res) => {
        const body = req.body || {};
        const account = remit.accounts.get(String(body.UserName || ''));
        if (!account || !account.password || account.password !== String(body.Password || '')) {
            res.json({ errorCode: '1', errorDescription: 'Invalid user name or password' });
            return;
        }
        const token = crypto.randomBytes(16).toString('hex');
        remit.tokens.set(token, account.mobile);
        res.json({ errorCode: '0', errorDescription: '', token });
    });

    app.post('/api3/Agents/SetUserPassword', (req, res) => {
        const body = req.body || {};
        const mobile = sender(body.UserName, body.token);
        if (!mobile) return denied(res);
        if (!body.NewPassword) {
            res.json({ errorCode: '1', errorDescription: 'NewPassword is required' });
            return;
        }
        remit.accounts.get(mobile).password = String(body.NewPassword);
        res.json({ errorCode: '0', errorDescription: '' });
    });

    // The agent's own profile (CashplusUpdateUserProfile): the last step of the account's activation.
    const PROFILE_REQUIRED = ['FirstName', 'LastName', 'DateOfBirth', 'Nationality', 'Gender', 'Occupation',
        'Country', 'City', 'Address', 'IDType', 'IDNumber', 'IDIssuePlace', 'IDIssueDate'];

    app.post('/api3/Agents/UpdateUserProfile', (req, res) => {
        const body = req.body || {};
        const mobile = sender(body.UserName, body.token);
        if (!mobile) return denied(res);
        const missing = PROFILE_REQUIRED.concat(body.IDExpires ? ['IDExpiryDate'] : [])
            .filter((k) => !String(body[k] || '').trim());
        if (missing.length) {
            res.json({ errorCode: '1', errorDescription: 'Missing profile details: ' + missing.join(', ') });
            return;
        }
        const profile = Object.assign({}, body);
        delete profile.UserName;
        delete profile.token;
        remit.accounts.get(mobile).profile = profile;
        res.json({ errorCode: '0', errorDescription: '' });
    });

    // --- Remittance ---

    function remitPost(path, handler) {
        app.post('/api3/RemittanceSend/' + path, (req, res) => {
            const body = req.body || {};
            const mobile = sender(body.UserName, body.token !== undefined ? body.token : body.Token);
            if (!mobile) return denied(res);
            handler(body, mobile, res);
        });
    }

    remitPost('GetDestinations', (body, mobile, res) => {
        res.json({
            errorCode: '0', errorDescription: '',
            countries: {
                countries: COUNTRIES.map((c) => ({
                    countryName: c.countryName,
                    countryCode: c.countryCode,
                    transferMethods: {
                        availableTransferMethods: [{
                            transferMethodName: 'Bank deposit',
                            availablePayingDetails: PAYING_DETAILS.map((d) => ({
                                minimum_Sending_Amount: d.minimum_Sending_Amount,
                                maximum_Sending_Amount: d.maximum_Sending_Amount,
                                paying_Currency: d.paying_Currency
                            }))
                        }]
                    }
                }))
            }
        });
    });

    remitPost('GetIDCardTypes', (body, mobile, res) => {
        res.json({ errorCode: '0', errorDescription: '', idCardTypeList: ID_TYPES.map((name) => ({ name })) });
    });

    remitPost('GetOccupationTypes', (body, mobile, res) => {
        res.json({ errorCode: '0', errorDescription: '', occupationTypes: OCCUPATIONS.map((Name) => ({ Name })) });
    });

    remitPost('GetBanksByCountry', (body, mobile, res) => {
        if (!country(body.country_Code)) {
            res.json({ errorCode: '1', errorDescription: 'Unknown country', banks: { allBanks: [] } });
            return;
        }
        res.json({ errorCode: '0', errorDescription: '', banks: { allBanks: BANKS[body.country_Code] || [] } });
    });

    remitPost('GetBankBranchesByBankCode', (body, mobile, res) => {
        const bank = (BANKS[body.country_Code] || []).find((b) => b.bankCode === body.Bank_Code);
        if (!bank) {
            res.json({ errorCode: '1', errorDescription: 'Unknown bank' });
            return;
        }
        res.json({ errorCode: '0', errorDescription: '', bankBranches: { allBankBranches: BRANCHES[bank.bankCode] || [] } });
    });

    remitPost('GetCitiesByCountry', (body, mobile, res) => {
        if (!country(body.country_Code)) {
            res.json({ errorCode: '1', errorDescription: 'Unknown country' });
            return;
        }
        res.json({ errorCode: '0', errorDescription: '', cities: { allCities: CITIES[body.country_Code].map((cityName) => ({ cityName })) } });
    });

    remitPost('GetCashPayoutLocationsBycountryAndCity', (body, mobile, res) => {
        const names = CASH_LOCATIONS[body.country_Code] || [];
        res.json({ errorCode: '0', errorDescription: '', payoutLocations: { availableLocations: names.map((payout_Location_Name) => ({ payout_Location_Name })) } });
    });

    remitPost('SaveContact', (body, mobile, res) => {
        const info = body.contact_info || {};
        const banks = Array.isArray(info.banks) ? info.banks : [];
        const missing = ['first', 'last', 'mobile', 'country_Code'].filter((k) => !info[k]);
        if (missing.length || banks.length === 0) {
            res.json({ errorCode: '1', errorDescription: 'Missing contact details: ' + (missing.join(', ') || 'banks') });
            return;
        }
        for (const b of banks) {
            let known = null;
            for (const list of Object.values(BANKS)) known = known || list.find((x) => x.bankCode === b.bank_Code);
            if (!known) {
                res.json({ errorCode: '1', errorDescription: 'Unknown bank ' + b.bank_Code });
                return;
            }
            if (!b.bank_Account_Number_IBAN || (known.sort_Code_Required && !b.bank_SortCode)
                || (known.bIC_or_Swift_Code_Required && !b.bank_Swift_BIC)
                || (known.routingNoABA_Code_Required && !b.bank_Routing_ABA)) {
                res.json({ errorCode: '1', errorDescription: 'Missing bank details for ' + known.BankName });
                return;
            }
        }
        const list = contactsOf(mobile);
        let contact = list.find((c) => c.mobile === String(info.mobile));
        if (!contact) {
            contact = { contact_ID: String(remit.nextContactId++) };
            list.push(contact);
        }
        Object.assign(contact, info, { contact_ID: contact.contact_ID });
        res.json({ errorCode: '0', errorDescription: '' });
    });

    remitPost('GetContacts', (body, mobile, res) => {
        res.json({ errorCode: '0', errorDescription: '', saveContactModels: contactsOf(mobile) });
    });

    remitPost('GetContactPaymentMethod', (body, mobile, res) => {
        const contact = findContact(mobile, body.contactID);
        if (!contact) {
            res.json({ errorCode: '1', errorDescription: 'Unknown contact' });
            return;
        }
        const dest = country(contact.country_Code);
        const payouts = dest ? [dest.currency, 'USD'] : ['USD'];
        res.json({
            errorCode: '0', errorDescription: '',
            paymentMethods: PAYMENT_METHODS.map((m) => Object.assign({}, m, {
                payingCurrency: [{ PayingCurrency: 'USD', payoutCurrencies: payouts }]
            }))
        });
    });

    remitPost('GetSendingReasonsByCountry', (body, mobile, res) => {
        const names = REASONS[body.country_Code] || REASONS.default;
        res.json({ errorCode: '00', errorDescription: '', sendingReasons: { availableOptions: names.map((name) => ({ name })) } });
    });

    remitPost('GetPriceOfferByCountryAndPM', (body, mobile, res) => {
        const contact = findContact(mobile, body.contactID);
        if (!contact) {
            res.json({ errorCode: '01', errorDescription: 'Unknown contact' });
            return;
        }
        const o = offer(contact, body.payingCurrency, body.payoutCurrency, Number(body.payingAmount) || 0);
        const error = o.error || '';
        delete o.error;
        res.json({ errorCode: '00', errorDescription: error, price_Offer: o });
    });

    remitPost('ProcessQuickMobileTransaction', (body, mobile, res) => {
        const contact = findContact(mobile, body.ContactID);
        const method = PAYMENT_METHODS.find((m) => Number(m.PM_ID) === Number(body.PaymentMethod_ID));
        if (!contact || !method) {
            res.json({ errorCode: '1', errorDescription: contact ? 'Unknown payment method' : 'Unknown contact' });
            return;
        }
        const o = offer(contact, body.PayingCurrencyCode, body.PayoutCurrencyCode, Number(body.PayingAmount) || 0);
        if (o.has_Errors) {
            res.json({ errorCode: '1', errorDescription: o.error });
            return;
        }
        const tx = {
            id: 'TX' + String(remit.transactions.length + 1).padStart(6, '0'),
            from: mobile, contactID: contact.contact_ID, method: method.PM_LABEL,
            reason: body.TransferReason || '', offer: o, time: new Date().toISOString()
        };
        remit.transactions.push(tx);
        const pdf = receiptPdf([
            'Remittance receipt ' + tx.id,
            'Date: ' + tx.time,
            'Sender: ' + mobile,
            'Beneficiary: ' + [contact.first, contact.middle, contact.last].filter(Boolean).join(' ') + ' (' + contact.mobile + ')',
            'Method: ' + tx.method,
            'Reason: ' + tx.reason,
            'Amount: ' + o.paying_Amount + ' ' + o.paying_Currency,
            'Charges: ' + o.total_Charges + ' ' + o.paying_Currency,
            'Total paid: ' + o.total_Paying + ' ' + o.paying_Currency,
            'Payout: ' + o.payout_Amount + ' ' + o.payout_Currency + ' at ' + o.exchange_Rate
        ]);
        res.json({ errorCode: '0', errorDescription: '', transactionID: tx.id, PDF_Data: pdf.toString('base64') });
    });
};
