// Push side of calls: the callee's device acknowledges an incoming-call push (GET /api/voip/ack)
// and the caller is told that the callee's phone is ringing.
'use strict';

module.exports = (ctx) => {
    const { app, state, emitTo } = ctx;
    const acks = new Map(); // room id -> time of the callee's ack
    state.callAcks = acks;

    app.get('/api/voip/ack', (req, res) => {
        const roomId = req.query.roomId;
        if (!roomId) return res.json({ err: 1, msg: 'roomId required' });
        acks.set(String(roomId), Date.now());
        res.json({ err: 0, roomId: String(roomId) });
    });
};
